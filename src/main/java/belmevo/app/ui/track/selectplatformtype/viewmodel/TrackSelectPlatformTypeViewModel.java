package belmevo.app.ui.track.selectplatformtype.viewmodel;

import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

/**
 * 选择平台类型
 * <p>
 * The platform dialog keeps no state of its own: a pick or the close button is posted on
 * navigationEvent.
 */
public class TrackSelectPlatformTypeViewModel extends MVVMViewModel {
}
