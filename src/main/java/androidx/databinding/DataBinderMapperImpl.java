package androidx.databinding;

/**
 * Written by hand in the form the data-binding compiler generates (no compiler runs in this build).
 * DataBindingUtil creates it; it merges the app's mapper with the mappers the app's mapper lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.talvomex.olddating.DataBinderMapperImpl());
    }
}
