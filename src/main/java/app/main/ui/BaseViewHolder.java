package app.main.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.Belnetro.Regionpay.databinding.AddUserIndexCardBinding;
import com.Belnetro.Regionpay.databinding.UserIndexCardBinding;

/**
 * Common holder for both card types. The given binding's root view becomes the holder's item view.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public static final class AddItemViewHolder extends BaseViewHolder {
        public AddItemViewHolder(AddUserIndexCardBinding addUserIndexCardBinding) {
            super(addUserIndexCardBinding);
        }
    }

    /**
     * This holder keeps its binding because onBindViewHolder fills region cards through it. The add
     * holder keeps none because onBindViewHolder leaves it unbound.
     */
    public static final class RegionItemViewHolder extends BaseViewHolder {

        public final UserIndexCardBinding binding;

        public RegionItemViewHolder(UserIndexCardBinding cardBinding) {
            super(cardBinding);
            this.binding = cardBinding;
        }
    }

    public BaseViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
    }
}
