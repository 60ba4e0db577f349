package belmevo.app.uikit.utils.navigation;

import belmevo.app.fundamental.Tools.ConsumeEvent;

/**
 * 导航事件
 */
public class NavigationEvent extends ConsumeEvent<NavigationPayload> {
    public NavigationEvent(){
        super();
    }

    public void postNavigation(int type, Object data){
        this.post(new NavigationPayload(type,data));
    }
    /**
     * Posts a type with null data.
     */
    public void postNavigationCode(int type){
        this.post(new NavigationPayload(type));
    }

}
