/*
 * Holds the query endpoint as a char array, which BackendTrackQuery turns into a new String for
 * each request.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core;

public class EndpointConstants {

	// 查询接口地址
	public static final char BASE_URL[] = new char[]{'h', 't', 't', 'p', 's', ':', '/', '/', 'a', 'p', 'i', '.', 'p', 'a', 'r', 'c', 'e', 'l', 's', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', '/', 'r', 'e', 's', 't', 'a', 'p', 'i', '/', 'l', 'o', 'o', 'k', 'u', 'p',};

}
