/*
 * Shows languages from the public items list, which callers fill; the adapter never notifies
 * itself of changes. Each row binds its model's image, name and isCheck. Both the row and its
 * checkbox hand the model to onSelect without touching isCheck, so the check only moves when the
 * caller updates items and rebinds.
 */
package languageadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemLanguageBinding
import com.ralrito.template.DataBinderMapperImpl
import com.ralrito.template.models.LanguageModel
import com.tools.whistle.find.phone.R

/**
 * The language rows: flag, name and a check box that shows isCheck. Tapping a row (or its box)
 * hands the row's language to onSelect, which decides what is checked.
 */
class LanguageAdapter(
    private val context: Context,
    private val onSelect: (LanguageModel) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    val items: MutableList<LanguageModel> = ArrayList()

    class ViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_language, parent, false)
        // The binding comes from the inflated view through the generated mapper for
        // R.layout.item_language. The cast requires that layout to map to ItemLanguageBinding, or
        // it throws ClassCastException.
        return ViewHolder(DataBinderMapperImpl().getDataBinder(null, view, R.layout.item_language) as ItemLanguageBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.imgLanguage.setImageResource(item.image)
        holder.binding.tvTitleLanguage.text = item.languageName
        holder.binding.checkbox.isChecked = item.isCheck
        holder.binding.checkbox.setOnClickListener { onSelect(item) }
        holder.binding.root.setOnClickListener { onSelect(item) }
    }

    override fun getItemCount(): Int = items.size
}
