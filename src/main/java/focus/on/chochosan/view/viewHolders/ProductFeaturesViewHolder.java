/*
 * Parent row of the features list: the constructor looks up the name view once and sets it bold,
 * and each bind writes the feature's name.
 */
package focus.on.chochosan.view.viewHolders;

import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import focus.on.chochosan.MyFonts;
import focus.on.chochosan.R;
import focus.on.chochosan.model.Features;
import focus.on.chochosan.repositories.TranslationsRepo;

/**
 * Feature row; a click on it expands or collapses its extras.
 */
public class ProductFeaturesViewHolder extends ParentViewHolder {
    private TextView txtFeatureName;

    public ProductFeaturesViewHolder(View itemView, TranslationsRepo translationsRepo) {
        super(itemView);
        txtFeatureName = (TextView) itemView.findViewById(R.id.txtFeatureName);
        // Bold is set once here, not on every bind, because the face never changes for this row.
        txtFeatureName.setTypeface(MyFonts.getHighlitedTypeFace());
    }

    public void bind(Features.FeaturesBean featuresBean, boolean hasPrices) {
        txtFeatureName.setText(featuresBean.getName());
    }
}
