/*
 * Registers the app's own generated binding mapper with the merged mapper when it is constructed.
 */
package androidx.databinding;

/**
 * The app's mapper: the layouts of app.databinding, with the libraries they depend on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.DataBinderMapperImpl());
    }
}
