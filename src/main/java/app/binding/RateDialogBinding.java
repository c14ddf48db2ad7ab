/*
 * Binds a rating dialog layout: the public constructor maps the layout's views into a 14-slot
 * array once, and the private constructor hands seven of them to RateDialogBaseBinding and casts
 * the rest. No data is bound, so executeBindings only clears the dirty flags that invalidateAll
 * sets and hasPendingBindings reads, and all three synchronize on the binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.tools.whistle.find.phone.R;

public final class RateDialogBinding extends RateDialogBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public RateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers slot 0, a ConstraintLayout, plus slots 1 to 13 from viewIds; a new id
        // needs a new slot below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    // The views are mapped once and shared with the base binding
    private RateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slots follow viewIds: 12 is btnLater, 13 btnRate, 11 editFeedback, 5 imgIcon, 9 rtb, 8
        // tvContent and 7 tvTitle.
        super(bindingComponent, root, ((AppCompatButton) objArr[12]),
                ((AppCompatButton) objArr[13]),
                ((EditText) objArr[11]),
                ((ImageView) objArr[5]),
                ((RatingBar) objArr[9]),
                ((TextView) objArr[8]),
                ((TextView) objArr[7]));

        dirtyFlags = -1L;

        // These casts check the remaining slots against their expected view types; a layout with a
        // different view class at one of these ids fails here with ClassCastException.
        CardView screenRating = ((CardView) objArr[6]);
        Guideline guideline1 = ((Guideline) objArr[1]);
        Guideline guideline2 = ((Guideline) objArr[2]);
        Guideline guideline3 = ((Guideline) objArr[3]);
        ImageView imageView = ((ImageView) objArr[4]);
        TextView textbest = ((TextView) objArr[10]);
        ((ConstraintLayout) objArr[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to zero is the whole bind step, after which hasPendingBindings returns
            // false until invalidateAll sets bit 1 again.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideline1,1);
        viewIds.put(R.id.guideline2,2);
        viewIds.put(R.id.guideline3,3);
        viewIds.put(com.applovin.mediation.R.id.imageView,4);
        viewIds.put(R.id.imgIcon,5);
        viewIds.put(R.id.creenRating,6);
        viewIds.put(R.id.tvTitle,7);
        viewIds.put(R.id.tvContent,8);
        viewIds.put(R.id.rtb,9);
        viewIds.put(R.id.textbest,10);
        viewIds.put(R.id.editFeedback,11);
        viewIds.put(R.id.btnLater,12);
        viewIds.put(R.id.btnRate,13);
    }

}
