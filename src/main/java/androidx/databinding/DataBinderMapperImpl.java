package androidx.databinding;

/** Joins the app's mapper, so DataBindingUtil and the bindings' inflate() calls find its layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Without the app's mapper, lookups for its layouts find no binding.
   */
  DataBinderMapperImpl() {
    addMapper(new com.weltedor.consumer.DataBinderMapperImpl());
  }
}
