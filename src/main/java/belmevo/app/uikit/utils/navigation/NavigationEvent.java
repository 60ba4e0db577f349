/*
 * A one-shot event that carries NavigationPayload values. Every int-based method here builds a
 * payload and posts it. Those with data go through postNavigation, and those with only a type go
 * through postNavigationCode, so all of them reach the inherited post.
 */
package belmevo.app.uikit.utils.navigation;

import belmevo.app.fundamental.Tools.SingleUIEvent;

/**
 * 导航事件
 */
public class NavigationEvent extends SingleUIEvent<NavigationPayload> {
    public NavigationEvent(){
        super();
    }

    public void postNavigation(int type, Object data){
        this.post(new NavigationPayload(type,data));
    }
    public void postNavigationCode(int type){
        // The data field stays null here, so a handler that reads data receives null.
        this.post(new NavigationPayload(type));
    }

    /*
     * The spellings below are the ones the screens use. Those with data hand on to postNavigation,
     * those with a type alone to postNavigationCode; type 1 is the close-the-page navigation.
     */

    public void post(int type){
        postNavigationCode(type);
    }

    public void post(int type, Object data){
        postNavigation(type, data);
    }

    public void postNavigation(int type){
        postNavigationCode(type);
    }

    public void navigate(int type){
        postNavigationCode(type);
    }

    public void navigate(int type, Object data){
        postNavigation(type, data);
    }

    public void navigate(NavigationPayload payload){
        // This resolves to the inherited post for a NavigationPayload, not to the int overloads
        // above, and posts the given object unchanged.
        post(payload);
    }

    public void navigateWithData(int type, Object data){
        postNavigation(type, data);
    }

    public void navigateWithUrl(int type, String url){
        // The url goes in as data, which is the shape NavigationHandler types 2 and 3 read as a
        // String.
        postNavigation(type, url);
    }

    public void postData(int type, Object data){
        postNavigation(type, data);
    }

    public void postCodeWithData(int type, Object data){
        postNavigation(type, data);
    }

    public void send(int type, Object data){
        postNavigation(type, data);
    }

    public void sendType(int type){
        postNavigationCode(type);
    }

    public void sendCode(int type){
        postNavigationCode(type);
    }

    public void postType(int type){
        postNavigationCode(type);
    }

    public void postCode(int type){
        postNavigationCode(type);
    }

    public void postId(int type){
        postNavigationCode(type);
    }

    public void postAction(int type){
        postNavigationCode(type);
    }

    public void open(int type){
        postNavigationCode(type);
    }

    /**
     * This posts whatever type is passed, like cancel below; the method name itself closes
     * nothing.
     */
    public void finish(int type){
        postNavigationCode(type);
    }

    public void cancel(int type){
        postNavigationCode(type);
    }

}
