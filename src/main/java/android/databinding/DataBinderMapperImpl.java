package android.databinding;

/**
 * The merged mapper that DataBindingUtil loads: the app's mapper and, through its
 * collectDependencies, those of the modules it uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evdavo.hive.DataBinderMapperImpl());
  }
}
