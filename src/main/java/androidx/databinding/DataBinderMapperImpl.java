package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name. It holds the app's mapper, which in
 * turn lists the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new br.com.briratia.spaghetti_diagrams.DataBinderMapperImpl());
  }
}
