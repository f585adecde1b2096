/*
 * Feeds an expandable list of product features into a RecyclerView. Each parent row is a feature
 * group and each child row is one of its extras. The adapter inflates one layout per row kind and
 * hands the group to its view holder along with the translations repository. It passes the shared
 * price flag to both parent and child binds. Clicks on a child's checkbox go to a listener
 * registered through setOnChildItemClickListener, together with the row position and the extra
 * that was bound.
 */
package focus.on.chochosan.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import focus.on.chochosan.R;
import focus.on.chochosan.model.Features;
import focus.on.chochosan.repositories.TranslationsRepo;
import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import focus.on.chochosan.view.viewHolders.ProductFeaturesAttributeViewHolder;
import focus.on.chochosan.view.viewHolders.ProductFeaturesViewHolder;

import java.util.List;

public class ProductFeaturesAdapter extends ExpandableRecyclerAdapter<ProductFeaturesViewHolder,ProductFeaturesAttributeViewHolder> {
    private LayoutInflater mInflator;
    private ProductFeaturesAdapter.OnItemClickListener itemChildListener;
    private TranslationsRepo translationsRepo;
    /**
     * Given once at construction and applied to every bind, so parents and children agree on
     * whether prices are shown.
     */
    private boolean hasPrices;
    public ProductFeaturesAdapter(Context context, List<? extends ParentListItem> parentItemList, TranslationsRepo translationsRepo,boolean hasPrice) {
        super(parentItemList);
        mInflator = LayoutInflater.from(context);
        this.translationsRepo = translationsRepo;
        this.hasPrices=hasPrice;
    }


    /**
     * Can be set or replaced at any time; the click handlers read this field only when a click
     * happens, so rows already bound pick up the new listener.
     */
    public void setOnChildItemClickListener(ProductFeaturesAdapter.OnItemClickListener listener) {
        itemChildListener = listener;
    }
    @Override
    public ProductFeaturesViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        View featuredView = mInflator.inflate(R.layout.layout_product_feature, parentViewGroup, false);
        return new ProductFeaturesViewHolder(featuredView,translationsRepo);
    }

    @Override
    public ProductFeaturesAttributeViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        View attributesView = mInflator.inflate(R.layout.layout_product_features_attribute, childViewGroup, false);
        return new ProductFeaturesAttributeViewHolder(attributesView);
    }

    @Override
    public void onBindParentViewHolder(ProductFeaturesViewHolder parentViewHolder, int position, ParentListItem parentListItem) {
        // The parent list must hold only FeaturesBean items; any other ParentListItem makes this
        // cast throw ClassCastException.
        Features.FeaturesBean featuresBean = (Features.FeaturesBean) parentListItem;
        parentViewHolder.bind(featuresBean,hasPrices);
    }

    @Override
    public void onBindChildViewHolder(ProductFeaturesAttributeViewHolder childViewHolder, final int position, Object childListItem) {
        final Features.FeaturesBean.ExtrasBean featuresBeanExtras = (Features.FeaturesBean.ExtrasBean) childListItem;
        childViewHolder.bind(featuresBeanExtras,hasPrices);

        // A fresh listener is attached on every bind, replacing the one left by the previous bind
        // of this recycled holder, so the callback carries the extra and position of the current
        // bind.
        childViewHolder.getChkBoxFeaturedAttribute().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Without a registered listener the click is ignored.
                if (itemChildListener != null) {
                    itemChildListener.onItemClick(view, position,featuresBeanExtras);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position,Features.FeaturesBean.ExtrasBean obj);
    }
}
