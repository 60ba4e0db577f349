/*
 * Holds the type code and optional data object for one navigation. For example, toString with type
 * 1 and no data gives navigation:1object:null.
 */
package belmevo.app.uikit.utils.navigation;

public class NavigationPayload {
    public int type;
    public Object data;

    public NavigationPayload(int type){
        this.type=type;
    }

    @Override
    public String toString(){
        return "navigation:"+type+"object:"+(data==null?"null":data.toString());
    }

    public NavigationPayload(int navigationId, Object object){
        this.type=navigationId;
        this.data=object;
    }
}
