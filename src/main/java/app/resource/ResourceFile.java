/*
 * Runtime annotation on a resource entry type giving the folder and base file name from which
 * JsonResource.buildPath forms the asset path.
 */
package app.resource;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ResourceFile {
    String folderName();

    String fileName();
}
