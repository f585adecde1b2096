/*
 * Builds a menu list where each entry shows an icon loaded by Glide and a name, with one entry
 * highlighted in the app color. On each bind the entry whose index equals selectedIndex gets the
 * app color and the others get white. While the user is logged in, login and register entries get
 * different labels from the translations repository. The divider color, font and click handler are
 * set once per holder. Clicks go to an optional listener with the current layout position, and a
 * scale-in animation replays on every bind and is cleared on detach.
 */
package focus.on.chochosan.view.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import focus.on.chochosan.MyFonts;
import focus.on.chochosan.R;
import focus.on.chochosan.model.VenueMenu;
import focus.on.chochosan.repositories.InitRepo;
import focus.on.chochosan.repositories.TranslationsRepo;
import focus.on.chochosan.repositories.UserRepo;

import java.util.List;

public class TransMenuAdapter extends RecyclerView.Adapter<TransMenuAdapter.myviewholder>  {
    private View vHolder;
    private List<VenueMenu.MenuBean> menulist;
    private Context context;
    private OnMenuItemClickListener menuItemListener;
    private InitRepo initRepo;
    /**
     * Set from the constructor; the row at this index is drawn in the app color.
     */
    private int selectedIndex=0;
    private TranslationsRepo translationsRepo;
    private UserRepo userRepo;
    public TransMenuAdapter(Context context, List<VenueMenu.MenuBean> menulist, InitRepo initRepo,int selectedIndex,TranslationsRepo translationsRepo,UserRepo userRepo) {
        this.menulist=menulist;
        this.context=context;
        this.initRepo=initRepo;
        this.selectedIndex=selectedIndex;
        this.translationsRepo = translationsRepo;
        this.userRepo = userRepo;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        //take the  custom listener(activity or fragment listen to events and trigger method)
        menuItemListener = listener;
    }

    @Override
    public myviewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new myviewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_trans_menu, null));
    }

    @Override
    public void onBindViewHolder(myviewholder holder, int position) {
        Glide.with(context)
                .load(menulist.get(position).getIcon())
                .into(holder.imgTransMain);
        holder.txtTransTitle.setText(menulist.get(position).getName());
        setAnimation(holder.layoutContainer,R.anim.view_holder_scale_in);

        // Both branches set a color because holders are recycled; without the else a reused row
        // that was once selected would keep the app color.
        if(selectedIndex == position)
            holder.txtTransTitle.setTextColor(Color.parseColor(initRepo.getInit().getSettings().getApp_color()));
        else
            holder.txtTransTitle.setTextColor(Color.WHITE);
        // These checks run after the name is set, so for a logged-in user they replace it: a
        // "login" entry shows the logged-in description and a "register" entry shows the logout
        // label. getPage_type must not return null here, or equals throws.
        if((menulist.get(position).getPage_type().equals("login") ) && userRepo.getUserLoggedIn())
            holder.txtTransTitle.setText(translationsRepo.getTranslations().getTranslation().getLogin_logged_in_state_descr());
        if((menulist.get(position).getPage_type().equals("register") ) && userRepo.getUserLoggedIn())
            holder.txtTransTitle.setText(translationsRepo.getTranslations().getTranslation().getLogout_btn());
    }

    @Override
    public int getItemCount() {
        return menulist.size();
    }

    private void setAnimation(View viewToAnimate,int animType){
        Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(),
                animType);
        viewToAnimate.startAnimation(animation);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull myviewholder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops a running scale-in before the holder is reused.
        holder.layoutContainer.clearAnimation();
    }

    public class myviewholder extends RecyclerView.ViewHolder {
        private TextView txtTransTitle;
        private ImageView imgTransMain;
        private ConstraintLayout layoutContainer;
        private View horLine;

        public myviewholder(View v) {
            super(v);
            txtTransTitle = (TextView) v.findViewById(R.id.txtMenuTrans);
            imgTransMain = (ImageView) v.findViewById(R.id.imgMenuTrans);
            layoutContainer = (ConstraintLayout) v.findViewById(R.id.containerTransMenu);
            horLine = v.findViewById(R.id.horLine);
            // Parses the app color once per holder; Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            horLine.setBackgroundColor(Color.parseColor(initRepo.getInit().getSettings().getApp_color()));
            txtTransTitle.setTypeface(MyFonts.getSelectedTypeface());
            layoutContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(menuItemListener!=null) {
                        // Passes the whole row view (itemView) rather than the clicked container,
                        // together with the layout position read at click time.
                        menuItemListener.onItemClick(itemView,getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface OnMenuItemClickListener {
        void onItemClick(View view, int position);
    }


}
