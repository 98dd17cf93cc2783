package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil creates by this name. addMapper(String) takes the
 * package: MergedDataBinderMapper appends ".DataBinderMapperImpl". The data binding compiler
 * would write it; here it hands every layout to the app's hand-kept mapper, which adds the
 * adapters library's mapper as its dependency. The app's mapper is named, not referenced, so that
 * this class builds whether or not the binding classes do: MergedDataBinderMapper loads it the
 * first time a layout is not found among the mappers it already has.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.cyvilor.taoke");
    }
}
