/*
 * Builds the Pair arrays that the list binders give to ArrayBinder for the auto-detect row, for
 * section titles and for the no-common-carriers placeholder. Each pair holds a data-binding
 * variable id from BR together with its value.
 */
package belmevo.app.ui.track.page.carrierselect.items;

import app.core.resource.keys.CarrierSelectTexts;
import app.databinding2.BR;
import app.track.databinding.ColorIds;

import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

public class CarrierSelectItems
{
    public static Pair[] autoCarrierItems(MVVMViewModel viewModel)
    {
        // The auto row gets its text, a rounded gray_200 background, a click listener that
        // navigates with 20001 and "0", and a tip listener that shows a toast. Each call creates
        // new listener instances.
        return new Pair[]{
            Pair.of(BR.autoText, CarrierSelectTexts.autoDetect.getText()),
            Pair.of(BR.background,
                    ResourceUtils.createRoundedBackground(ResourceUtils.getColorById(ColorIds.gray_200))),
            Pair.of(BR.autoClickListener, new AutoCarrierClickListener(viewModel)),
            Pair.of(BR.tipClickListener, new NavigateClickListener(viewModel)),
        };
    }
    
    public static Pair[] titleItems(String title)
    {
        return new Pair[]{Pair.of(BR.title, title)};
    }
    
    public static Pair[] noCommonCarrierItems()
    {
        return new Pair[]{Pair.of(BR.emptyText, CarrierSelectTexts.noCommonCarrier.getText())};
    }
}
