/*
 * Adapts the VK SDK callback to VkLogin.handleResult: a token result becomes code 0, and an error
 * becomes code 2 with a null token.
 */
package app.social.login;

import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKCallback;
import com.vk.sdk.api.VKError;

class VkLoginCallback implements VKCallback<VKAccessToken> {

	final VkLogin owner;

	VkLoginCallback(VkLogin owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(VKAccessToken vkAccessToken) {
		owner.handleResult(0, vkAccessToken, null);
	}

	@Override
	public void onError(VKError error) {
		owner.handleResult(2, null, error);
	}
}
