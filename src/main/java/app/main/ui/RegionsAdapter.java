/*
 * ListAdapter that shows RegionsItem entries as cards in a RecyclerView. onCreateViewHolder
 * inflates either the add-card or the region-card layout for the type given by getItemViewType,
 * checks that each required child view exists, and attaches one click listener per holder.
 * onBindViewHolder then fills only region holders from the item at the position, while add holders
 * keep their inflated layout. New lists arrive through submitList, and RegionDiffCallback decides
 * which rows changed.
 */
package app.main.ui;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.domain.RegionsItem;

import com.Belnetro.Regionpay.databinding.AddUserIndexCardBinding;
import com.Belnetro.Regionpay.databinding.UserIndexCardBinding;
import region.list.ClickDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.hilt.ClickActionListener;
import app.ui.terms.AppHelper;

/**
 * List adapter for the region cards. View type 0 is the add card and 1 is a region card;
 * getItemViewType chooses the type by region id.
 */
public final class RegionsAdapter extends ListAdapter<RegionsItem, RecyclerView.ViewHolder> {

    /**
     * Takes the RegionsItem of a tapped region card; the field is final, so it is fixed for the
     * adapter's lifetime.
     */
    public final Function1<RegionsItem, Unit> onItemClick;

    public final Function0<Unit> onAddClick;

    /**
     * Both callbacks are kept as given. The click handlers that use them are attached once per
     * holder in onCreateViewHolder.
     */
    public RegionsAdapter(Function0<Unit> addCardClickAction, Function1<RegionsItem, Unit> regionCardClickAction) {
        // The parameter order is add action first and region action second, the reverse of the
        // field order. Each adapter gets its own RegionDiffCallback for diffing submitted lists.
        super(new RegionDiffCallback());
        this.onItemClick = regionCardClickAction;
        this.onAddClick = addCardClickAction;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder, which only returns
        // BaseViewHolder subclasses.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        // Add holders are skipped, so the add card shows its inflated layout whatever item sits at
        // its position.
        if (!(baseViewHolder instanceof BaseViewHolder.AddItemViewHolder)) {
            if (baseViewHolder instanceof BaseViewHolder.RegionItemViewHolder) {
                RegionsItem regionsItem = getItem(position);
                Intrinsics.checkNotNullExpressionValue(regionsItem, "getItem(position)");
                UserIndexCardBinding cardBinding = ((BaseViewHolder.RegionItemViewHolder) baseViewHolder).binding;
                cardBinding.regionName.setText(regionsItem.getRegionName());
                cardBinding.payName.setText(regionsItem.getPayName());
                // Points are shown as a plain decimal string with no grouping; for example, 1200
                // becomes "1200".
                cardBinding.points.setText(String.valueOf(regionsItem.getPoints()));
                // colorCode is stored without the leading #, so "FF8800" becomes "#FF8800";
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, such
                // as "#" alone.
                cardBinding.card.setCardBackgroundColor(Color.parseColor("#" + regionsItem.getColorCode()));
                ConstraintLayout root = cardBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                String backimage = regionsItem.getBackimage();
                ImageView imageView = cardBinding.regionImage;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.regionImage");
                // This runs on every bind, so a recycled holder is asked to load the new item's
                // backimage each time.
                AppHelper.loadImage(root, backimage, imageView);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        if (viewType == 0) {
            View inflate = from.inflate(R.layout.add_user_index_card, recyclerView, false);
            // missingId always holds the id about to be looked up, so a failed lookup falls
            // through to the exception below with exactly that id. For example, a layout lacking
            // add_text fails with add_text's resource name.
            int missingId = R.id.add;
            if (((ImageView) ViewBindings.findChildViewById(inflate, missingId)) != null) {
                missingId = R.id.add_text;
                if (((TextView) ViewBindings.findChildViewById(inflate, missingId)) != null) {
                    missingId = R.id.guideline;
                    if (((Guideline) ViewBindings.findChildViewById(inflate, missingId)) != null) {
                        missingId = R.id.region_image;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, missingId)) != null) {
                            // All four children are checked, but the binding is built from the
                            // root alone; the checks only make a layout that lacks one of them
                            // fail here.
                            BaseViewHolder.AddItemViewHolder addItemViewHolder = new BaseViewHolder.AddItemViewHolder(new AddUserIndexCardBinding((ConstraintLayout) inflate));
                            // The listener is set once when the holder is created, not in
                            // onBindViewHolder, so recycled holders keep it.
                            addItemViewHolder.itemView.setOnClickListener(new ClickActionListener(8, this));
                            return addItemViewHolder;
                        }
                    }
                }
            }
            // This is reached only when one of the four lookups returned null; getResourceName
            // turns the id into its full resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        } else if (viewType == 1) {
            // Region cards follow the same pattern with nine child lookups. Eight of the views
            // found are kept and passed to UserIndexCardBinding along with the root.
            View regionCardView = from.inflate(R.layout.user_index_card, recyclerView, false);
            int missingId = R.id.background_view;
            View backgroundView = ViewBindings.findChildViewById(regionCardView, missingId);
            if (backgroundView != null) {
                missingId = R.id.balance_text_view;
                TextView balanceTextView = (TextView) ViewBindings.findChildViewById(regionCardView, missingId);
                if (balanceTextView != null) {
                    missingId = R.id.card;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(regionCardView, missingId);
                    if (cardView != null) {
                        // The inflated root is cast to ConstraintLayout, so the layout's top
                        // element must be one, or this throws ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) regionCardView;
                        // The guideline must exist in the layout, but it is not passed to
                        // UserIndexCardBinding.
                        if (((Guideline) ViewBindings.findChildViewById(regionCardView, R.id.guideline)) == null) {
                            missingId = R.id.guideline;
                        } else {
                            missingId = R.id.pay_name;
                            TextView payNameView = (TextView) ViewBindings.findChildViewById(regionCardView, missingId);
                            if (payNameView != null) {
                                missingId = R.id.point_text_view;
                                TextView pointTextView = (TextView) ViewBindings.findChildViewById(regionCardView, missingId);
                                if (pointTextView != null) {
                                    missingId = R.id.points;
                                    TextView pointsView = (TextView) ViewBindings.findChildViewById(regionCardView, missingId);
                                    if (pointsView != null) {
                                        missingId = R.id.region_image;
                                        ImageView regionImageView = (ImageView) ViewBindings.findChildViewById(regionCardView, missingId);
                                        if (regionImageView != null) {
                                            missingId = R.id.region_name;
                                            TextView regionNameView = (TextView) ViewBindings.findChildViewById(regionCardView, missingId);
                                            if (regionNameView != null) {
                                                // The argument order must match
                                                // UserIndexCardBinding's constructor: root,
                                                // background, balance text, card, pay name, point
                                                // text, points, region image, region name.
                                                BaseViewHolder.RegionItemViewHolder regionItemViewHolder = new BaseViewHolder.RegionItemViewHolder(new UserIndexCardBinding(constraintLayout, backgroundView, balanceTextView, cardView, payNameView, pointTextView, pointsView, regionImageView, regionNameView));
                                                // The dispatcher is given the holder rather than an
                                                // item, because one holder is rebound to different
                                                // positions in onBindViewHolder.
                                                regionItemViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, 4, regionItemViewHolder));
                                                return regionItemViewHolder;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Here missingId is the id of the first absent region-card child, and the guideline
            // counts among them.
            throw new NullPointerException("Missing required view with ID: ".concat(regionCardView.getResources().getResourceName(missingId)));
        } else {
            // getItemViewType only produces view types 0 and 1, so any other type is rejected here.
            throw new IllegalStateException();
        }
    }

    // region id 0 marks the "add" card, every other item is a region card
    @Override
    public final int getItemViewType(int position) {
        // getItem reads the list currently shown, so the type follows that list. The placeholder
        // appended in RegionsStatusHandler has region id 0 and so becomes the add card.
        return getItem(position).getRegionId() == 0 ? 0 : 1;
    }
}
