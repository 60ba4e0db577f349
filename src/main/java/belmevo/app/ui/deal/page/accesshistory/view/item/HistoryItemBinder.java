/*
 * Binds one history row from a pair of a ShipmentDetail and the holder of the screen's view model,
 * and tells the diff which rows match. The stored model object is serialized to JSON with Gson and
 * read back as ModeInfo, ModeSummary or ModeReference for dataType 1, 2 or 3. That fills the title
 * and subtitle and yields the id. Only those three types also get the time and click handlers. A
 * title click goes to ItemClickListener, and an action click goes to ItemMenuClickListener, which
 * shows the remove menu.
 */
package belmevo.app.ui.deal.page.accesshistory.view.item;

import android.text.TextUtils;

import com.google.gson.Gson;

import app.deal.databinding.ButtonsBinding;
import app.model.info.ModeInfo;
import lib.base.model.deal.history.data.mode.ModeReference;
import lib.base.model.deal.history.data.mode.ModeSummary;
import app.model.shipment.ShipmentDetail;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.common.binding.core.list.diff.ItemDiffCallback;

import belmevo.app.fundamental.Tools.DateParser;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

//列表项绑定
public class HistoryItemBinder
        extends BaseBinder<Pair<ShipmentDetail, HistoryItemBinder.ViewModelHolder>, ButtonsBinding>
        implements ItemDiffCallback<Pair<ShipmentDetail, HistoryItemBinder.ViewModelHolder>> {
    //两个对象均非空且类型与ID相同
    @Override
    public boolean areItemsTheSame(Pair<ShipmentDetail, ViewModelHolder> oldItem,
            Pair<ShipmentDetail, ViewModelHolder> newItem) {
        // Rows match on dataType and productId; TextUtils.equals treats two null ids as equal.
        if (oldItem == null || newItem == null) {
            return false;
        } else if (oldItem.first.dataType != newItem.first.dataType||
                !TextUtils.equals(oldItem.first.productId,newItem.first.productId)) {
            return false;
        }
        return true;
    }
    //内容始终视为相同
    @Override
    public boolean areContentsTheSame(Pair<ShipmentDetail, ViewModelHolder> oldItem,
            Pair<ShipmentDetail, ViewModelHolder> newItem) {
        return true;
    }
    @Override
    protected void bindValues(BindingScope scope, Pair<ShipmentDetail, ViewModelHolder> values,
            ButtonsBinding binding) {
        ShipmentDetail model = values.first;
        ViewModelHolder viewModel = values.second;
        // The time is formatted before any check, so it is computed even for rows that end up
        // blank.
        String time = DateParser.format(model.getAccountCode());
        // Every field and handler is cleared first, because recycled views keep the values of the
        // row they last showed.
        binding.setTitle(null);
        binding.setSubtitle(null);
        binding.setTime(null);
        binding.setTitleClickHandler(null);
        binding.setActionClickHandler(null);
        // Without a model nothing more is set, and the binding stays cleared.
        if (model.model == null) {
            return;
        }
        // The JSON round trip turns model, whatever its runtime type, into the class chosen by
        // dataType.
        String modelName = new Gson().toJson(model.model);
        String id = "";
        switch (model.dataType) {
        case 1:
            // 更新数据
            ModeInfo info = new Gson().fromJson(modelName, ModeInfo.class);
            binding.setTitle(info.getTitle());
            binding.setSubtitle(info.getSubtitle());
            id = info.getId();
            break;
        case 2:
            // 更新数据
            ModeSummary summary = new Gson().fromJson(modelName, ModeSummary.class);
            binding.setTitle(summary.getTitle());
            binding.setSubtitle(summary.getSubtitle());
            id = summary.getId();
            break;
        case 3:
            // 更新数据
            ModeReference reference = new Gson().fromJson(modelName, ModeReference.class);
            binding.setTitle(reference.getTitle());
            binding.setSubtitle(reference.getSubtitle());
            id=reference.getId();
            break;
        default:
            // For any other dataType the row stays cleared, with no time and no click handlers.
            return;
        }
        binding.setTime(time);
        binding.setTitleClickHandler(new ItemClickListener(this,model,viewModel,id));
        binding.setActionClickHandler(new ItemMenuClickListener(this, viewModel, model));
    }
    public interface ViewModelHolder {
        MVVMViewModel getViewModel();
    }
}
