/*
 * Handles Tencent SDK replies for TencentLogin. Only a reply whose ret is 0 counts as a success:
 * it saves the raw JSON, loads the access token, expiry and open id into the Tencent instance, and
 * reports success. Other replies, cancel and errors clear the saved JSON. Cancel reports code 1,
 * while errors and a nonzero ret report code 2.
 */
package app.social.login;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import app.di.AppContext;
import app.login.LoginToken;

class TencentLoginCallback implements IUiListener {

	final TencentLogin owner;
	TencentLoginCallback(TencentLogin tencentLogin) {
		this.owner = tencentLogin;
	}

	@Override
	public void onComplete(Object o) {
		TencentLogin.TencentResponse response = owner.parseResponse(o.toString());
		// An unparseable reply logs out and clears the saved JSON, but reports nothing to the
		// manager.
		if (response == null) {
			owner.tencent.logout(AppContext.getContext());
			owner.callback.setTencentJsonToken(null);
		} else if (response.code == 0) {
			//这里只有为0是才为登陆成功
			owner.callback.setTencentJsonToken(o.toString());
			owner.tencent.setAccessToken(response.accessToken, response.expiresIn);
			owner.tencent.setOpenId(response.openId);
			LoginToken token = new LoginToken(owner, response.accessToken, null);
			owner.getManager().onLoginSuccess(owner, token, true);
		} else {
			owner.tencent.logout(AppContext.getContext());
			owner.callback.setTencentJsonToken(null);
			owner.getManager().onLoginFailure(owner, new Exception("登陆失败"), 2);
		}
	}

	@Override
	public void onCancel() {
		owner.callback.setTencentJsonToken(null);
		owner.getManager().onLoginFailure(owner, new Exception("用户取消"), 1);
	}

	@Override
	public void onError(UiError uiError) {
		owner.callback.setTencentJsonToken(null);
		owner.getManager().onLoginFailure(owner, new Exception(uiError.errorMessage), 2);
	}
}
