// Stand-in for the androidx.databinding runtime, which no registry here serves: only the members
// this app calls, written from those callers.
package androidx.databinding;

/**
 * The application-level mapper the data binding compiler would generate: it merges the app
 * module's mapper (com.zennorix.acc.DataBinderMapperImpl) and the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zennorix.acc.DataBinderMapperImpl());
    }
}
