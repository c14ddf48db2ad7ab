// Stand-in for the mapper of androidx.databinding:databinding-adapters (not served on Maven
// Central). That library ships binding adapters but no layouts, so its mapper builds no binding.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.MergedDataBinderMapper;

/** The adapters library's mapper: it holds no layouts and adds no further mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
