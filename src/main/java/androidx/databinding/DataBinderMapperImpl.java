/*
 * Builds the one mapper that data binding consults to turn a layout id into its binding class, by
 * feeding each module's generated mapper into a single merged mapper. All the work happens in the
 * constructor, so the set of mappers is fixed once the object exists.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It merges the app's own mappers: LayoutBinderMapper
 * is the top one and names the others in collectDependencies; the rest are added here as well so
 * each is found even on its own. MergedDataBinderMapper adds every mapper class only once.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registered first, ahead of the mappers it names as its dependencies.
    addMapper(new app.main.LayoutBinderMapper());
    addMapper(new app.ids.LayoutDataBinderMapper());
    addMapper(new app.resource.drawable.DealsDataBinderMapper());
    addMapper(new app.deal.databinding.DealTabsDataBinderMapper());
    addMapper(new app.deal.databinding.DealSearchDataBinderMapper());
    addMapper(new app.track.databinding.TrackDataBinderMapper());
    addMapper(new app.track.databinding.TrackPagesDataBinderMapper());
    addMapper(new app.databinding.AppDataBinderMapper());
    addMapper(new app.databinding2.DataBinderMapperImpl());
    addMapper(new app.main.CommonDataBinderMapper());
  }
}
