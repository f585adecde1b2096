/*
 * Lists stores with their name, minimum order cost, delivery time, distance and an icon for card
 * payment. Labels come from the translations repository on each bind. Fonts and the accent color
 * from the init repository's settings are applied once per holder, so both repositories must
 * already hold their data when the list is shown. Each bind formats the store's numbers into
 * display strings, toggles the payment icon and replays a scale-in animation that is cleared on
 * detach. Row clicks report the current layout position to an optional listener.
 */
package focus.on.chochosan.view.adapters;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import focus.on.chochosan.App;
import focus.on.chochosan.MyFonts;
import focus.on.chochosan.R;
import focus.on.chochosan.model.Store;
import focus.on.chochosan.repositories.InitRepo;
import focus.on.chochosan.repositories.TranslationsRepo;

import java.util.List;
import java.util.Locale;

public class StoresAdapter  extends RecyclerView.Adapter<StoresAdapter.MyViewHolder> {
    private List<Store.StoresBean> storesBeanList;
    private OnItemClickListener itemListener;
    private InitRepo initRepo;
    private TranslationsRepo translationsRepo;

    /**
     * Both repositories are read later, translationsRepo on every bind and initRepo whenever a
     * holder is created, so they must stay populated while the adapter is in use.
     */
    public StoresAdapter(List<Store.StoresBean> storesBeanList, InitRepo initRepo, TranslationsRepo translationsRepo) {
        this.storesBeanList = storesBeanList;
        this.initRepo = initRepo;
        this.translationsRepo = translationsRepo;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemListener = listener;
    }

    @Override
    public StoresAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_store, parent, false);
        return new  StoresAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StoresAdapter.MyViewHolder holder, int position) {
        Store.StoresBean storesBean = storesBeanList.get(position);
        holder.txtStoreName.setText(storesBean.getName());
        // Always two decimals with a dot separator, because Locale.ENGLISH is fixed regardless of
        // the device locale; an order cost of 5 becomes "5.00" followed by the euro symbol
        // resource.
        String price = String.format(Locale.ENGLISH,"%.2f",Double.valueOf(storesBean.getOrder_cost())) +
                App.getAppContext().getString(R.string.euro_symbol);
        holder.txtStoreMinTitle.setText(price);
        holder.txtStoreMinCostDescr.setText(translationsRepo.getTranslations().getTranslation().getStore_min_order_cost());
        holder.txtStoreMinTimeDescr.setText(translationsRepo.getTranslations().getTranslation().getStore_delivery_time());
        holder.txtStoreDistanceDescr.setText(translationsRepo.getTranslations().getTranslation().getStore_delivery_distance());
        // The delivery time is rendered as String.valueOf gives it, followed by an apostrophe.
        holder.txtStoreMinTimeValue.setText(String.valueOf(storesBean.getDelivery_time())+"'");
        // The distance likewise gets " km" appended with no rounding applied here.
        String dist = String.valueOf(storesBean.getDistance_num())+" km";
        holder.txtStoreDistanceValue.setText(dist);

        // Only a value of exactly 1 shows the payment icon and every other value hides it; both
        // branches set visibility because holders are recycled.
        if(storesBean.getBraintree() == 1)
            holder.imgStoreCreditMethod.setVisibility(View.VISIBLE);
        else
            holder.imgStoreCreditMethod.setVisibility(View.GONE);
        setAnimation(holder.constraintLayoutStore,R.anim.view_holder_scale_in);
    }

    @Override
    public int getItemCount() {
        return storesBeanList.size();
    }

    @Override
    public void onViewDetachedFromWindow(StoresAdapter.MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clears a running scale-in before the holder is reused.
        holder.constraintLayoutStore.clearAnimation();
    }

    private void setAnimation(View viewToAnimate, int animType){
        Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), animType);
        viewToAnimate.startAnimation(animation);
    }

    /**
     * Inner class, so its constructor can reach initRepo and itemListener on the adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        ConstraintLayout constraintLayoutStore;
        TextView txtStoreName;
        TextView txtStoreMinTimeDescr, txtStoreMinTimeValue;
        TextView txtStoreMinCostDescr, txtStoreMinTitle;
        TextView txtStoreDistanceDescr,txtStoreDistanceValue;
        ImageView imgStoreCreditMethod;
        View lineStoresSeperator;
        ImageView imgNextIcon;

        MyViewHolder(View view) {
            super(view);
            constraintLayoutStore = (ConstraintLayout) view.findViewById(R.id.constraintLayoutStore);
            txtStoreName = (TextView) view.findViewById(R.id.txtStoreName);
            txtStoreMinTimeDescr = (TextView) view.findViewById(R.id.txtStoreMinTimeDescr);
            txtStoreMinTimeValue = (TextView) view.findViewById(R.id.txtStoreMinTimeValue);
            txtStoreMinCostDescr = (TextView) view.findViewById(R.id.txtStoreMinCostDescr);
            txtStoreMinTitle = (TextView) view.findViewById(R.id.txtStoreMinTitle);
            imgStoreCreditMethod = (ImageView) view.findViewById(R.id.imgStoreCreditMethod);
            lineStoresSeperator = view.findViewById(R.id.viewLineStore);
            imgNextIcon = (ImageView) view.findViewById(R.id.storeNextIcon);
            txtStoreDistanceDescr = (TextView) view.findViewById(R.id.txtStoreDistanceDescr);
            txtStoreDistanceValue = (TextView) view.findViewById(R.id.txtStoreDistanceValue);
            txtStoreName.setTypeface(MyFonts.getHighlitedTypeFace());
            txtStoreMinTimeDescr.setTypeface(MyFonts.getSelectedTypeface());
            txtStoreMinTimeValue.setTypeface(MyFonts.getSelectedTypeface());
            txtStoreMinCostDescr.setTypeface(MyFonts.getSelectedTypeface());
            txtStoreMinTitle.setTypeface(MyFonts.getSelectedTypeface());
            txtStoreDistanceDescr.setTypeface(MyFonts.getSelectedTypeface());
            txtStoreDistanceValue.setTypeface(MyFonts.getSelectedTypeface());
            // Color.parseColor throws IllegalArgumentException if the app color setting is not a
            // color string it can parse. It is parsed on each of these four lines for every holder
            // created.
            imgStoreCreditMethod.setColorFilter(Color.parseColor(initRepo.getInit().getSettings().getApp_color()));
            txtStoreDistanceValue.setTextColor(Color.parseColor(initRepo.getInit().getSettings().getApp_color()));
            txtStoreMinTimeValue.setTextColor(Color.parseColor(initRepo.getInit().getSettings().getApp_color()));
            txtStoreMinTitle.setTextColor(Color.parseColor(initRepo.getInit().getSettings().getApp_color()));

            // The listener field is read at click time, so one set after this holder was created
            // still receives clicks.
            constraintLayoutStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemListener != null) {
                        itemListener.onItemClick(view, getLayoutPosition());
                    }

                }
            });

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
