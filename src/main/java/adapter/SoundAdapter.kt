package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemIconBinding
import app.binding.ItemSoundBinding
import com.ralrito.template.models.SoundModel
import com.tools.whistle.find.phone.R

/**
 * The sound lists. With a play callback (the main screen) each row is item_sound: picture, name and
 * a play/pause icon, with the chosen ringtone highlighted; a row tap calls onItemClick and the icon
 * onPlayClick. Without one (the sound screen) each row is item_sound_play: the picture, with the
 * row at selectedPosition highlighted; a tap selects the row and calls onItemClick.
 */
class SoundAdapter(
    private val onItemClick: (SoundModel, Int) -> Unit,
    private val onPlayClick: ((SoundModel) -> Unit)?
) : RecyclerView.Adapter<SoundAdapter.ViewHolder>() {

    constructor(onItemClick: (SoundModel, Int) -> Unit) : this(onItemClick, null)

    val items: MutableList<SoundModel> = ArrayList()

    var selectedPosition = 0
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = if (onPlayClick != null) R.layout.item_sound else R.layout.item_sound_play
        return ViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        val binding = holder.binding
        if (binding is ItemSoundBinding) {
            binding.imageSound.setImageResource(model.imageSound)
            binding.textSound.setText(model.nameSound)
            binding.imvPlay.setImageResource(
                if (model.isPlay) R.drawable.ic_pause_sound else R.drawable.ic_play_sound
            )
            binding.trBackground.setBackgroundResource(
                if (model.isChoose) R.drawable.bg_duration_active else R.drawable.bg_duration
            )
            binding.imvPlay.setOnClickListener { onPlayClick?.invoke(model) }
        } else if (binding is ItemIconBinding) {
            binding.imgIcon.setImageResource(model.imageSound)
            binding.llContainer.setBackgroundResource(
                if (position == selectedPosition) R.drawable.bg_duration_active else R.drawable.bg_duration
            )
        }
        binding.root.setOnClickListener {
            if (onPlayClick == null) selectedPosition = position
            onItemClick(model, position)
        }
    }
}
