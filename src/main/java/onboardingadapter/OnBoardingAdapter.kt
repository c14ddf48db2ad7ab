/*
 * Renders onboarding pages from the public items list, each bound to its GuideModel's image, title
 * and description. Callers fill items and notify the adapter themselves, and pages take no clicks.
 */
package onboardingadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemGuideBinding
import com.ralrito.template.DataBinderMapperImpl
import com.ralrito.template.models.GuideModel
import com.tools.whistle.find.phone.R

/**
 * The onboarding pages: each shows its GuideModel's image, title and description.
 */
class OnBoardingAdapter : RecyclerView.Adapter<OnBoardingAdapter.ViewHolder>() {

    val items: MutableList<GuideModel> = ArrayList()

    class ViewHolder(val binding: ItemGuideBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_on_boarding, parent, false)
        // The view is inflated in the parent's context, and its binding comes through the
        // generated mapper for R.layout.item_on_boarding. The cast requires that layout to map to
        // ItemGuideBinding, or it throws ClassCastException.
        return ViewHolder(DataBinderMapperImpl().getDataBinder(null, view, R.layout.item_on_boarding) as ItemGuideBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.imgGuide.setImageResource(item.image)
        holder.binding.tvTitle.setText(item.title)
        holder.binding.tvSubText.setText(item.des)
    }

    override fun getItemCount(): Int = items.size
}
