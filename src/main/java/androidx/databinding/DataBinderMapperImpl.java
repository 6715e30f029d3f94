package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name. It merges the app's mapper, which in turn
 * brings in the library mapper through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new my.com.obdanor.app.internalstaff.DataBinderMapperImpl());
  }
}
