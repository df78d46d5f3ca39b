package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates; the Android build generates it into every app that uses
 * data binding. It hands each layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Every layout lookup is passed on to the app's own mapper.
        addMapper(new com.ralvarel.pumawallet.DataBinderMapperImpl());
    }
}
