/*
 * Fills an OrderInfoView from a membership: a name, an id line and a detail text, each derived by
 * OrderInfoUtils.
 */
package app.ui.order.info;

import app.user.UserInfo;
import app.res.keys.AppConstants;
import app.core.ui.common.format.OrderInfoUtils;
import app.ui.user.databinding.OrderInfoView;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;

public class OrderInfoBinder extends BaseBinder<UserInfo.Membership, OrderInfoView> {

    @Override
    protected void bindValues(BindingScope bindingScope, UserInfo.Membership membership, OrderInfoView orderInfoView) {
        orderInfoView.setName(OrderInfoUtils.getName(membership));

        String id = OrderInfoUtils.getId(membership);
        // The id follows the order-number label and a colon, e.g. label "No." and id 123 give
        // "No.:123"; a null id shows as "null".
        orderInfoView.setIdText(AppConstants.orderNumber.getText() + ":" + id);
        orderInfoView.setDetail(OrderInfoUtils.getDetail(membership));
    }
}
