package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil uses; a data-binding build generates it into the app.
 * It joins the app's own mapper, which brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralrito.template.DataBinderMapperImpl());
    }
}
