package androidx.databinding;

/**
 * The app module's merged mapper, which DataBindingUtil creates by this name. It starts from the
 * app's own mapper, whose dependencies bring in this module's layouts and the base adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talvotia.benin.DataBinderMapperImpl());
  }
}
