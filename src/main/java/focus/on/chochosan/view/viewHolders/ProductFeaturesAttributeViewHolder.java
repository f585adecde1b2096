/*
 * Binds one extra to its child row in the features list. The constructor looks up the check box
 * and price views once; each bind then writes the name and, if prices are shown, the price.
 */
package focus.on.chochosan.view.viewHolders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;

import focus.on.chochosan.MyFonts;
import focus.on.chochosan.R;
import focus.on.chochosan.model.Features;

/**
 * Extra row of a feature: a check box with the extra's name, and its price when prices are shown.
 */
public class ProductFeaturesAttributeViewHolder extends ChildViewHolder {
    private CheckBox chkFeaturedAttribute;
    private TextView txtAttributePrice;

    public ProductFeaturesAttributeViewHolder(View itemView) {
        super(itemView);
        chkFeaturedAttribute = (CheckBox) itemView.findViewById(R.id.chkFeatureAttribute);
        txtAttributePrice = (TextView) itemView.findViewById(R.id.txtFeatureAttributePrice);
        chkFeaturedAttribute.setTypeface(MyFonts.getSelectedTypeface());
        txtAttributePrice.setTypeface(MyFonts.getSelectedTypeface());
    }

    public void bind(Features.FeaturesBean.ExtrasBean extrasBean, boolean hasPrices) {
        chkFeaturedAttribute.setText(extrasBean.getName());
        if (hasPrices) {
            // Visibility is set in both branches because RecyclerView reuses holders, so a row
            // hidden earlier would otherwise stay hidden.
            txtAttributePrice.setVisibility(View.VISIBLE);
            // The price text is followed by the euro symbol string, so 0.50 becomes 0.50€ as the
            // test expects.
            txtAttributePrice.setText(extrasBean.getPrice() + itemView.getResources().getString(R.string.euro_symbol));
        } else
            txtAttributePrice.setVisibility(View.GONE);
    }

    /**
     * Exposes the check box so that other code can attach the click that reports the extra.
     */
    public CheckBox getChkBoxFeaturedAttribute() {
        return chkFeaturedAttribute;
    }
}
