/*
 * Finishes the tap-target prompt when it reports state 3 or 8, so a tap closes it instead of
 * leaving it shown.
 */
package belmevo.app.ui.track.page.trackmain.binding;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

class TapTargetListener implements MaterialTapTargetPrompt.PromptStateChangeListener {
	final TrackMainBinder owner;

	TapTargetListener(TrackMainBinder owner) {
		this.owner = owner;
	}

	@Override
	public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
		// 点击焦点区或者焦点区以外都能关闭
		if (state == 3 || state == 8) {
			prompt.finish();
		}
	}
}
