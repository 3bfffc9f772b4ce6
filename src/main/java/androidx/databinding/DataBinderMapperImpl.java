package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. As generated, it merges the app's own mapper, which
 * brings in its dependencies' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belnotix.connect.game.app.DataBinderMapperImpl());
    }
}
