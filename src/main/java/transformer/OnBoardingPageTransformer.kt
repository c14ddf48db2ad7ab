package transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Shrinks the pages beside the current one: a page at the centre has full height, a neighbour 85%.
 */
class OnBoardingPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.scaleY = 0.85f + (1 - abs(position).coerceAtMost(1f)) * 0.15f
    }
}
