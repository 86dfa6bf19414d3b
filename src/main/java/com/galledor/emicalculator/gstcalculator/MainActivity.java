/*
 * Runs the app's home screen: a side drawer holding a two-level expandable menu, next to a
 * container that shows the Dashboard fragment. setData builds the menu as groups of titled, iconed
 * entries, MyAdapter renders that list by position, and a tap on a child row passes its group and
 * child positions to handleClick. handleClick maps those positions back to a calculator screen, a
 * share chooser or an external link, so the entry order in setData and the index checks in
 * handleClick must stay in step. Two helper methods resize an ExpandableListView to the summed
 * height of its measured rows.
 */
package com.galledor.emicalculator.gstcalculator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galledor.emicalculator.gstcalculator.Banking.Cash_Calculator;
import com.galledor.emicalculator.gstcalculator.Banking.Currency_Conversion;
import com.galledor.emicalculator.gstcalculator.Banking.FD_Calculator;
import com.galledor.emicalculator.gstcalculator.Banking.PPF_Calculator;
import com.galledor.emicalculator.gstcalculator.Banking.RD_Calculator;
import com.galledor.emicalculator.gstcalculator.Banking.Simple_Compound;
import com.galledor.emicalculator.gstcalculator.Gst_Vat.GST_CalcActivity;
import com.galledor.emicalculator.gstcalculator.Gst_Vat.VAT_Calculaor;
import com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP.Advance_SIP;
import com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP.Equity_Linked;
import com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP.Lumpsum_Calcutor;
import com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP.Systematic_Investment;
import com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP.Systematic_Withdrawal;
import com.galledor.emicalculator.gstcalculator.Modal.MenuChildModal;
import com.galledor.emicalculator.gstcalculator.Modal.MenuModal;
import com.galledor.emicalculator.gstcalculator.StockCalculator.Delivery;
import com.galledor.emicalculator.gstcalculator.StockCalculator.Futures;
import com.galledor.emicalculator.gstcalculator.StockCalculator.Intraday;
import com.galledor.emicalculator.gstcalculator.StockCalculator.Options;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    /**
     * Static, so these values are held per process rather than per activity instance.
     * decimalPlace is the most fraction digits an amount field keeps (paise).
     */
    public static int numberFormat, decimalPlace = 2;
    /**
     * Filled by setData, which replaces this field with a brand-new list; the adapter keeps only
     * the reference it is given, so the list must be built before the adapter is created.
     */
    ArrayList<MenuModal> menuList = new ArrayList<>();
    /**
     * The drawer menu; bound to MyAdapter in onCreate, and the kind of view the two height helpers
     * measure.
     */
    ExpandableListView expandableListView;
    FrameLayout frameLayout;
    /**
     * Assigned in onCreate and read by the menu button listener and onBackPressed, so it stays
     * null until onCreate has run.
     */
    public DrawerLayout drawerLayout;
    /**
     * Header icon whose click opens the drawer from the start edge.
     */
    ImageView menu;

    /**
     * Silences lint's check that a findViewById result is cast to a view type that may not match
     * the layout.
     */
    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must come before the adapter is constructed below: setData swaps menuList for a new
        // list, and the adapter captures only the list it receives.
        setData();

        expandableListView = findViewById(R.id.ev_menu);

        MyAdapter myAdapter = new MyAdapter(MainActivity.this, menuList);
        expandableListView.setAdapter(myAdapter);

        drawerLayout = findViewById(R.id.my_drawer_layout);

        frameLayout = findViewById(R.id.framelayout);
        menu = findViewById(R.id.menubar);
        // Runs on every onCreate, including recreation after a configuration change, so any
        // fragment restored into the container is replaced by a new Dashboard.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, new Dashboard()).commit();

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GravityCompat.START resolves by layout direction, so in a right-to-left layout
                // this opens the drawer on the right side.
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
    }


    /**
     * Reads the menu purely by position: group i is myList.get(i) and its children come from that
     * group's getChildList. The list is held by reference, not copied.
     */
    public class MyAdapter extends BaseExpandableListAdapter {
        Context context;
        ArrayList<MenuModal> myList;

        public MyAdapter(Context context, ArrayList<MenuModal> myList) {
            this.context = context;
            this.myList = myList;
        }

        @Override
        public int getGroupCount() {
            return myList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Relies on every group having a child list; setData sets one on each group it adds.
            return myList.get(groupPosition).getChildList().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return myList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return myList.get(groupPosition).getChildList().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions, which is why hasStableIds reports false: an id names a
            // slot, not an item.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Child ids repeat across groups, since the first child of each group is 0.
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // Inflates only when the list passes no recycled view; a reused row keeps its layout
            // and only gets its title rebound.
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.adapter_header, null);
            }
            // Both row layouts use the id tv_name, and each lookup searches only inside this row.
            TextView tv = convertView.findViewById(R.id.tv_name);
            tv.setText(myList.get(groupPosition).getTitle());
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // Recycled child rows are fully rebound (title, icon and click listener) so nothing
            // from the row's previous position remains.
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.adapter_childview, null);
            }
            TextView tv = convertView.findViewById(R.id.tv_name);
            tv.setText(myList.get(groupPosition).getChildList().get(childPosition).getChild_title());
            // getImage goes straight to setImageResource, so it must hold a drawable resource id,
            // as setData supplies.
            ImageView image = convertView.findViewById(R.id.image);
            image.setImageResource(myList.get(groupPosition).getChildList().get(childPosition).getImage());
            LinearLayout linearLayout = convertView.findViewById(R.id.itemView);
            // A fresh listener is attached on every bind because the row may be recycled; it
            // captures this call's positions and hands them to handleClick.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleClick(groupPosition, childPosition);
                }
            });
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Lets the list treat children as selectable; taps are handled by the row's own
            // listener, since no child-click listener is set on the list in this class.
            return true;
        }
    }

    /**
     * Dispatches a menu tap by position against the order built in setData. For example, group 3,
     * child 5 is the sixth entry under "Banking Calculation" and opens Cash_Calculator. A position
     * with no matching branch does nothing except close the drawer.
     */
    public void handleClick(int groupPosition, int childPosition) {
        if (groupPosition == 0) {
            if (childPosition == 0) {
                // For calculator entries, the target activity is started inside onNextAction, so
                // navigation happens only when the ads helper invokes that callback.
                // super.onNextAction runs first, keeping the base callback's behaviour.
                TopOnAdsHelper.LoadInterstitial(MainActivity.this, TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent i = new Intent(MainActivity.this, GST_CalcActivity.class);
                        startActivity(i);
                    }
                });
            } else if (childPosition == 1) {
                TopOnAdsHelper.LoadInterstitial(MainActivity.this, TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent i = new Intent(MainActivity.this, VAT_Calculaor.class);
                        startActivity(i);
                    }
                });
            }
        } else if (groupPosition == 1) {
            // Stock group: children 0 to 3 follow the Intraday, Delivery, Futures, Options order
            // from setData.
            if (childPosition == 0) {
                TopOnAdsHelper.LoadInterstitial(MainActivity.this, TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent i = new Intent(MainActivity.this, Intraday.class);
                        startActivity(i);
                    }
                });
            } else if (childPosition == 1) {
                TopOnAdsHelper.LoadInterstitial(MainActivity.this, TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent i = new Intent(MainActivity.this, Delivery.class);
                        startActivity(i);
                    }
                });
            } else if (childPosition == 2) {
                TopOnAdsHelper.LoadInterstitial(MainActivity.this, TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent i = new Intent(MainActivity.this, Futures.class);
                        startActivity(i);
                    }
                });
            } else if (childPosition == 3) {
                TopOnAdsHelper.LoadInterstitial(MainActivity.this, TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent i = new Intent(MainActivity.this, Options.class);
                        startActivity(i);
                    }
                });
            }
        } else if (groupPosition == 2) {
            // Mutual fund group: five children matching the SIP, Advance SIP, SWP, Lumpsum and
            // Equity Saving Scheme entries, in that order.
            if (childPosition == 0) {
                TopOnAdsHelper.LoadInterstitial(MainActivity.this, TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent i = new Intent(MainActivity.this, Systematic_Investment.class);
                        startActivity(i);
                    }
                });
            } else if (childPosition == 1) {
                TopOnAdsHelper.LoadInterstitial(MainActivity.this, TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent i = new Intent(MainActivity.this, Advance_SIP.class);
                        startActivity(i);
                    }
                });
            } else if (childPosition == 2) {
                TopOnAdsHelper.LoadInterstitial(MainActivity.this, TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent i = new Intent(MainActivity.this, Systematic_Withdrawal.class);
                        startActivity(i);
                    }
                });
            } else if (childPosition == 3) {
                TopOnAdsHelper.LoadInterstitial(MainActivity.this, TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent i = new Intent(MainActivity.this, Lumpsum_Calcutor.class);
                        startActivity(i);
                    }
                });
            } else if (childPosition == 4) {
                TopOnAdsHelper.LoadInterstitial(MainActivity.this, TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent i = new Intent(MainActivity.this, Equity_Linked.class);
                        startActivity(i);
                    }
                });
            }
        } else if (groupPosition == 3) {
            // Banking group: six children, from Currency Conversion at index 0 to Cash Calculator
            // at index 5.
            if (childPosition == 0) {
                TopOnAdsHelper.LoadInterstitial(MainActivity.this, TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent i = new Intent(MainActivity.this, Currency_Conversion.class);
                        startActivity(i);
                    }
                });
            } else if (childPosition == 1) {
                TopOnAdsHelper.LoadInterstitial(MainActivity.this, TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent i = new Intent(MainActivity.this, FD_Calculator.class);
                        startActivity(i);
                    }
                });
            } else if (childPosition == 2) {
                TopOnAdsHelper.LoadInterstitial(MainActivity.this, TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent i = new Intent(MainActivity.this, RD_Calculator.class);
                        startActivity(i);
                    }
                });
            } else if (childPosition == 3) {
                TopOnAdsHelper.LoadInterstitial(MainActivity.this, TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent i = new Intent(MainActivity.this, PPF_Calculator.class);
                        startActivity(i);
                    }
                });
            } else if (childPosition == 4) {
                TopOnAdsHelper.LoadInterstitial(MainActivity.this, TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent i = new Intent(MainActivity.this, Simple_Compound.class);
                        startActivity(i);
                    }
                });
            } else if (childPosition == 5) {
                TopOnAdsHelper.LoadInterstitial(MainActivity.this, TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent i = new Intent(MainActivity.this, Cash_Calculator.class);
                        startActivity(i);
                    }
                });
            }
        } else if (groupPosition == 4) {
            // Communicate group: these three entries start their intents directly, without the ads
            // helper.
            if (childPosition == 0) {
                // Any exception while building the share intent or starting the chooser is printed
                // and otherwise ignored, so the user stays on this screen and the drawer still
                // closes.
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody =
                            "\nLet me recommend you this application\n\n";
                    // The listing link is built from this literal rather than from the runtime
                    // package name.
                    String packageName = "com.galledor.emicalculator.gstcalculator";
                    String shareSubject = getString(R.string.app_name);
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT,
                            shareBody + "https://play.google.com/store/apps/details?id=" + packageName + "\n\n");
                    // Shows a chooser every time rather than opening a default share target
                    // directly.
                    startActivity(Intent.createChooser(sharingIntent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (childPosition == 1) {
                // Opens the store listing in whichever app handles the link.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.galledor.emicalculator.gstcalculator"));
                startActivity(intent);
            } else if (childPosition == 2) {
                // The policy address is read from a string resource, so it can change without
                // editing this code.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.privacy_url)));
                startActivity(intent);
            }
        }
        // Runs after every branch, including the ad-gated ones, so the drawer closes at once while
        // the next screen may open later from the callback.
        DrawerLayout drawer = findViewById(R.id.my_drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }



    /**
     * Builds the menu tree from scratch: five groups, each with child entries that carry a title
     * and a drawable icon. Every call creates a new menuList, so an adapter made earlier keeps
     * pointing at the old list.
     */
    public void setData() {
        menuList = new ArrayList<>();
        // childModels and menuChildModal are reused as cursors. Each child gets a new
        // MenuChildModal before it is added, so entries never share an object.
        ArrayList<MenuChildModal> childModels = new ArrayList<>();
        MenuModal menuModal = new MenuModal();
        menuModal.setTitle("GST & VAT");
        MenuChildModal menuChildModal = new MenuChildModal();
        menuChildModal.setChild_title("GST Calculator");
        menuChildModal.setImage(R.drawable.ic_gst_calculator);
        childModels.add(menuChildModal);
        menuChildModal = new MenuChildModal();
        menuChildModal.setChild_title("VAT Calculator");
        menuChildModal.setImage(R.drawable.ic_vat_calculator);
        childModels.add(menuChildModal);

        menuModal.setChildList(childModels);
        menuList.add(menuModal);


        menuModal = new MenuModal();
        menuModal.setTitle("Stock Calculators");

        // A new list here keeps this group's children apart from the previous group's, which still
        // holds the earlier list.
        childModels = new ArrayList<>();
        menuChildModal = new MenuChildModal();
        menuChildModal.setChild_title("Intraday");
        menuChildModal.setImage(R.drawable.ic_intraday);
        childModels.add(menuChildModal);
        menuChildModal = new MenuChildModal();
        menuChildModal.setChild_title("Delivery");
        menuChildModal.setImage(R.drawable.ic_delivery);
        childModels.add(menuChildModal);
        menuChildModal = new MenuChildModal();
        menuChildModal.setChild_title("Futures");
        menuChildModal.setImage(R.drawable.ic_futures);
        childModels.add(menuChildModal);
        menuChildModal = new MenuChildModal();
        menuChildModal.setChild_title("Options");
        menuChildModal.setImage(R.drawable.ic_options);
        childModels.add(menuChildModal);

        menuModal.setChildList(childModels);
        menuList.add(menuModal);


        menuModal = new MenuModal();
        menuModal.setTitle("Mutual Funds & SIP");

        childModels = new ArrayList<>();
        menuChildModal = new MenuChildModal();
        menuChildModal.setChild_title("SIP Calculator");
        menuChildModal.setImage(R.drawable.ic_sip_calculator);
        childModels.add(menuChildModal);
        menuChildModal = new MenuChildModal();
        menuChildModal.setChild_title("Advance SIP Calculator");
        menuChildModal.setImage(R.drawable.ic_advance_sip_calculator);
        childModels.add(menuChildModal);
        menuChildModal = new MenuChildModal();
        menuChildModal.setChild_title("SWP Calculator");
        menuChildModal.setImage(R.drawable.ic_swp_calculator);
        childModels.add(menuChildModal);
        menuChildModal = new MenuChildModal();
        menuChildModal.setChild_title("Lumpsum Calculator");
        menuChildModal.setImage(R.drawable.ic_lumpsum_calculator);
        childModels.add(menuChildModal);
        menuChildModal = new MenuChildModal();
        menuChildModal.setChild_title("Equity Saving Scheme");
        menuChildModal.setImage(R.drawable.ic_equity_saving_scheme);
        childModels.add(menuChildModal);

        menuModal.setChildList(childModels);
        menuList.add(menuModal);


        menuModal = new MenuModal();
        menuModal.setTitle("Banking Calculation");

        childModels = new ArrayList<>();
        menuChildModal = new MenuChildModal();
        menuChildModal.setChild_title("Currency Conversion");
        menuChildModal.setImage(R.drawable.ic_currency_conversion);
        childModels.add(menuChildModal);
        menuChildModal = new MenuChildModal();
        menuChildModal.setChild_title("FD Calculator");
        menuChildModal.setImage(R.drawable.ic_fd_calculator);
        childModels.add(menuChildModal);
        menuChildModal = new MenuChildModal();
        menuChildModal.setChild_title("RD Calculator");
        menuChildModal.setImage(R.drawable.ic_rd_calculator);
        childModels.add(menuChildModal);
        menuChildModal = new MenuChildModal();
        menuChildModal.setChild_title("PPF Calculator");
        menuChildModal.setImage(R.drawable.ic_ppf_calculator);
        childModels.add(menuChildModal);
        menuChildModal = new MenuChildModal();
        menuChildModal.setChild_title("Simple & Compound Interest");
        menuChildModal.setImage(R.drawable.ic_simple_compound_interest);
        childModels.add(menuChildModal);
        menuChildModal = new MenuChildModal();
        menuChildModal.setChild_title("Cash Calculator");
        menuChildModal.setImage(R.drawable.ic_cash_calculator);
        childModels.add(menuChildModal);

        menuModal.setChildList(childModels);
        menuList.add(menuModal);


        // Group index 4; its three children are the share, rate and privacy actions that
        // handleClick handles by position.
        menuModal = new MenuModal();
        menuModal.setTitle("Communicate");

        childModels = new ArrayList<>();
        menuChildModal = new MenuChildModal();
        menuChildModal.setChild_title("Share App");
        menuChildModal.setImage(R.drawable.ic_baseline_share_24);
        childModels.add(menuChildModal);
        menuChildModal = new MenuChildModal();
        menuChildModal.setChild_title("Rate App");
        menuChildModal.setImage(R.drawable.ic_baseline_star_rate_24);
        childModels.add(menuChildModal);
        menuChildModal = new MenuChildModal();
        menuChildModal.setChild_title("Privacy Policy");
        menuChildModal.setImage(R.drawable.ic_baseline_privacy_tip_24);
        childModels.add(menuChildModal);

        menuModal.setChildList(childModels);
        menuList.add(menuModal);
    }

    /**
     * Back first closes an open drawer; only when the drawer is already closed does the default
     * back behaviour run.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Sets the list's height to the sum of every group row plus the child rows of the single group
     * named by group. The two clauses of the condition below reduce to i == group, so that group's
     * children are counted whether or not it is expanded, and no other group's children ever are.
     */
    public void setListViewHeight(ExpandableListView listView,
                                  int group) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        // Rows are measured at exactly the list's current width; before the list has been laid
        // out, getWidth returns 0.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            // An UNSPECIFIED height spec lets each row report its natural height.
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight();

            if (((listView.isGroupExpanded(i)) && (i == group))
                    || ((!listView.isGroupExpanded(i)) && (i == group))) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null,
                            listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

                    totalHeight += listItem.getMeasuredHeight();

                }
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of groups but none for child rows. For example, 5
        // groups of 48 px with a 2 px divider and no children counted gives 5 × 48 + 2 × 4 = 248.
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Sizes the list to fit every group row plus the children of each group that is currently
     * expanded. It returns early when no adapter is set, and the adapter must be a MyAdapter for
     * the cast to succeed.
     */
    public void setExpandableListViewHeightBasedOnChildren(ExpandableListView listView) {
        MyAdapter adapter = (MyAdapter) listView.getExpandableListAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // Top and bottom padding is counted once for the whole list, unlike setListViewHeight,
        // which ignores padding.
        totalHeight += listView.getPaddingTop() + listView.getPaddingBottom();

        for (int i = 0; i < adapter.getGroupCount(); i++) {
            View groupItem = adapter.getGroupView(i, false, null, listView);
            // A spec of 0 means UNSPECIFIED with size 0, so the group row is measured at its
            // natural width and height.
            groupItem.measure(0, 0);
            totalHeight += groupItem.getMeasuredHeight();
            if (listView.isGroupExpanded(i)) {
                for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                    View listItem = adapter.getChildView(i, j, false, null, listView);
                    // Gives the freshly inflated row layout params before measuring; with both
                    // specs UNSPECIFIED, its measured height is its content height.
                    listItem.setLayoutParams(new ViewGroup.LayoutParams(0, 0));

                    listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    totalHeight += listItem.getMeasuredHeight();
                }
            }
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // With no groups and no padding, the sum is 0 plus a negative divider term. For example, a
        // 2 px divider gives 2 × (0 − 1) = −2, so the check below sets the height to 100 px.
        int height = totalHeight
                + (listView.getDividerHeight() * (adapter.getGroupCount() - 1));
        // fall back to a minimal height when nothing measurable was found
        params.height = height < 10 ? 100 : height;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
