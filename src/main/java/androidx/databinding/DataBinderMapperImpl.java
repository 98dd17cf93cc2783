package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil creates by this name. The data binding compiler
 * would write it; here it hands every layout to the app's hand-kept mapper, which adds the
 * adapters library's mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyvilor.taoke.DataBinderMapperImpl());
    }
}
