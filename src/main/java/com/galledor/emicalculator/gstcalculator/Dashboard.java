/*
 * Builds the app's home screen as a Fragment. It inflates one layout, starts a native ad and a
 * banner ad in it, then turns each LinearLayout tile into a button that opens one calculator
 * Activity. A tap never opens its screen directly. It passes an interstitial request to
 * TopOnAdsHelper.LoadInterstitial together with an AdCallback, and the Intent is only built and
 * started inside that callback's onNextAction. All the work happens in onCreateView, where each
 * tile lookup must follow the inflate and come before the listener that uses it. The tile fields
 * are the only state, and each new view creation overwrites them.
 */
package com.galledor.emicalculator.gstcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.galledor.emicalculator.gstcalculator.Banking.Cash_Calculator;
import com.galledor.emicalculator.gstcalculator.Banking.Currency_Conversion;
import com.galledor.emicalculator.gstcalculator.Banking.FD_Calculator;
import com.galledor.emicalculator.gstcalculator.Banking.PPF_Calculator;
import com.galledor.emicalculator.gstcalculator.Banking.RD_Calculator;
import com.galledor.emicalculator.gstcalculator.Banking.Simple_Compound;
import com.galledor.emicalculator.gstcalculator.EMICalculators.EMI_Calculator;
import com.galledor.emicalculator.gstcalculator.EMICalculators.Emi_Advance;
import com.galledor.emicalculator.gstcalculator.EMICalculators.Loan_CompareActivity;
import com.galledor.emicalculator.gstcalculator.Gst_Vat.GST_CalcActivity;
import com.galledor.emicalculator.gstcalculator.Gst_Vat.VAT_Calculaor;
import com.galledor.emicalculator.gstcalculator.Loan.Amount_Calculator;
import com.galledor.emicalculator.gstcalculator.Loan.Moratorium_Calculator;
import com.galledor.emicalculator.gstcalculator.Loan.Rate_Calculator;
import com.galledor.emicalculator.gstcalculator.Loan.Tenure_Calculator;
import com.galledor.emicalculator.gstcalculator.Loanprofile.Create_Loanprofile;
import com.galledor.emicalculator.gstcalculator.Loanprofile.Home_loaneligibility;
import com.galledor.emicalculator.gstcalculator.Loanprofile.View_loanprofile;
import com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP.Advance_SIP;
import com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP.Equity_Linked;
import com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP.Lumpsum_Calcutor;
import com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP.Systematic_Investment;
import com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP.Systematic_Withdrawal;
import com.galledor.emicalculator.gstcalculator.StockCalculator.Delivery;
import com.galledor.emicalculator.gstcalculator.StockCalculator.Futures;
import com.galledor.emicalculator.gstcalculator.StockCalculator.Intraday;
import com.galledor.emicalculator.gstcalculator.StockCalculator.Options;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

/**
 * Declares no constructor, so the fragment framework uses the implicit public no-argument one when
 * it recreates this fragment. No arguments Bundle is read anywhere.
 */
public class Dashboard extends Fragment {
    /**
     * One tile reference per calculator screen. These are package-private fields assigned only in
     * onCreateView. They are null until the first view is created and afterwards hold the views
     * from the latest inflate. Nothing reads them once their listeners are set.
     */
    LinearLayout emi_calculator,compare_loan,emi_advance,amount_calculator,tenure_calculator;
    LinearLayout rate_calculator,moratorium_calculator,currency_conversion,fd_calculator,rd_calculator,ppf_calculator;
    LinearLayout create_loan_profile,view_loan_profile,home_loan_eligibility,simple_compound,cash_calculator;
    LinearLayout systematic_investment,advance_sip,systematic_withdrawal,lumpsum_calcutor,equity_linked,intraday;
    LinearLayout delivery,futures,options,gst_calculator,vat_calculaor;
    /**
     * Inflates the dashboard, starts its ads, binds each tile and returns the root. Each call
     * builds a fresh view tree with fresh listeners, so when the fragment's view is destroyed and
     * recreated, the fields and listeners are set up again rather than reused.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself, and inflating with true would attach it twice. container may be null, in which
        // case the root's layout_ attributes are not applied.
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // LoadNativeAd takes a RelativeLayout, so native_container must be one (or a subclass) in
        // fragment_dashboard, otherwise this throws ClassCastException. getActivity() is usable
        // here because onCreateView runs while the fragment is attached. The "main" native id and
        // scenario are shared with any other screen that passes the same constants.
        TopOnAdsHelper.LoadNativeAd(getActivity(), view.findViewById(R.id.native_container) , TopOnAdsHelper.nativeId,  TopOnAdsHelper.scenario_native_main);
        // Same rule for banner_ad: it must be a FrameLayout in the layout or this throws. Both
        // ad calls run before any tile is bound, so the ads start loading even if the user never
        // taps a tile.
        TopOnAdsHelper.LOADBANNERAD(getActivity(), view.findViewById(R.id.banner_ad),TopOnAdsHelper.bannerId,TopOnAdsHelper.scenario_banner_main);

        // findViewById is generic, so each result is cast to LinearLayout on assignment. A tile id
        // that exists but belongs to another view type throws ClassCastException here. An id
        // absent from fragment_dashboard yields null, which then throws NullPointerException at
        // that tile's setOnClickListener below.
        emi_calculator  = view.findViewById(R.id.emi_calculator);
        compare_loan    = view.findViewById(R.id.compare_loan);
        emi_advance     = view.findViewById(R.id.emi_advance);
        amount_calculator = view.findViewById(R.id.amount_calculator);
        tenure_calculator = view.findViewById(R.id.tenure_calculator);
        rate_calculator   = view.findViewById(R.id.rate_calculator);
        moratorium_calculator = view.findViewById(R.id.moratorium_calculator);
        currency_conversion = view.findViewById(R.id.currency_conversion);
        fd_calculator       = view.findViewById(R.id.fd_calculator);
        // ppf_calculator is looked up before rd_calculator, unlike the field declarations. The
        // order of these lookups does not matter, since each one only reads the already inflated
        // tree.
        ppf_calculator      = view.findViewById(R.id.ppf_calculator);
        rd_calculator       = view.findViewById(R.id.rd_calculator);
        simple_compound     = view.findViewById(R.id.simple_compound);
        cash_calculator     = view.findViewById(R.id.cash_calculator);
        create_loan_profile = view.findViewById(R.id.create_loan_profile);
        view_loan_profile   = view.findViewById(R.id.view_loan_profile);
        home_loan_eligibility = view.findViewById(R.id.home_loan_eligibility);
        systematic_investment   = view.findViewById(R.id.systematic_investment);
        advance_sip = view.findViewById(R.id.advance_sip);
        systematic_withdrawal   = view.findViewById(R.id.systematic_withdrawal);
        lumpsum_calcutor = view.findViewById(R.id.lumpsum_calcutor);
        equity_linked    = view.findViewById(R.id.equity_linked);
        intraday = view.findViewById(R.id.intraday);
        delivery = view.findViewById(R.id.delivery);
        futures = view.findViewById(R.id.futures);
        options = view.findViewById(R.id.options);
        gst_calculator = view.findViewById(R.id.gst_calculator);
        vat_calculaor = view.findViewById(R.id.vat_calculaor);

        // Each tile follows the same two-step flow: the click asks TopOnAdsHelper for an
        // interstitial, and the AdCallback decides when navigation happens. To change where a tile
        // leads, edit the class named in its onNextAction. Moving the Intent out of the callback
        // would open the screen without waiting for the helper.
        emi_calculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inside onClick, the parameter view is the tapped tile and shadows the inflated
                // root of the same name. getActivity() is read at tap time, while the fragment is
                // on screen, and passed as the host for the interstitial.
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        // Calling super.onNextAction() compiles only because AdCallback is a class
                        // with a concrete onNextAction, not an interface. The base behaviour runs
                        // first, before this override opens the screen.
                        super.onNextAction();
                        // Builds an explicit Intent naming the target class. getActivity() is
                        // evaluated again here, when the callback runs rather than when the tile
                        // was tapped, so the fragment must still be attached at that moment.
                        Intent intent =new Intent(getActivity(), EMI_Calculator.class);
                        // Fragment.startActivity goes through the fragment's host activity. No
                        // extras are put into the Intent, so the target screen gets nothing from
                        // the dashboard through it.
                        startActivity(intent);
                    }
                });
            }
        });

        // Same flow as the EMI tile, with Loan_CompareActivity as the target. It passes the same
        // interstitial id and scenario as every other tile, so giving one tile its own placement
        // means changing the arguments in that block alone.
        compare_loan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), Loan_CompareActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });

        // The AdCallback is a new anonymous object created on each tap. Each tap therefore makes
        // its own LoadInterstitial call with its own callback rather than reusing an earlier one.
        emi_advance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), Emi_Advance.class);
                        startActivity(intent);
                    }
                });
            }
        });

        // The four tiles from amount_calculator to moratorium_calculator open screens from the
        // Loan package. Apart from the target class, their listener bodies are identical.
        amount_calculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), Amount_Calculator.class);
                        startActivity(intent);
                    }
                });
            }
        });

        tenure_calculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), Tenure_Calculator.class);
                        startActivity(intent);
                    }
                });
            }
        });

        // Two quick taps issue two LoadInterstitial calls with two callbacks. Nothing here blocks
        // repeated taps, so whether both taps open a screen depends on the helper.
        rate_calculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), Rate_Calculator.class);
                        startActivity(intent);
                    }
                });
            }
        });

        moratorium_calculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), Moratorium_Calculator.class);
                        startActivity(intent);
                    }
                });
            }
        });

        currency_conversion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), Currency_Conversion.class);
                        startActivity(intent);                 }
                });
            }
        });

        // The three tiles from create_loan_profile to home_loan_eligibility open screens from the
        // Loanprofile package. Because the Intent carries nothing, Create_Loanprofile and
        // View_loanprofile are started the same way and share no data through this class.
        create_loan_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), Create_Loanprofile.class);
                        startActivity(intent);
                    }
                });
            }
        });

        view_loan_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), View_loanprofile.class);
                        startActivity(intent);
                    }
                });
            }
        });

        home_loan_eligibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), Home_loaneligibility.class);
                        startActivity(intent);
                    }
                });
            }
        });

        currency_conversion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), Currency_Conversion.class);
                        startActivity(intent);
                    }
                });
            }
        });

        // fd, rd, ppf, simple_compound and cash tiles open screens from the Banking package with
        // the same callback shape. currency_conversion, also a Banking screen, is bound above.
        fd_calculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), FD_Calculator.class);
                        startActivity(intent);
                    }
                });
            }
        });

        rd_calculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), RD_Calculator.class);
                        startActivity(intent);
                    }
                });
            }
        });

        ppf_calculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), PPF_Calculator.class);
                        startActivity(intent);
                    }
                });
            }
        });

        simple_compound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), Simple_Compound.class);
                        startActivity(intent);
                    }
                });
            }
        });

        // As with every tile, a tap opens nothing if the helper never calls onNextAction for it.
        // Navigation therefore depends entirely on the helper's callback contract.
        cash_calculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), Cash_Calculator.class);
                        startActivity(intent);
                    }
                });
            }
        });

        // The five tiles from systematic_investment to equity_linked open screens from the
        // Matual_Funds_SIP package.
        systematic_investment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), Systematic_Investment.class);
                        startActivity(intent);
                    }
                });
            }
        });

        advance_sip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), Advance_SIP.class);
                        startActivity(intent);
                    }
                });
            }
        });

        systematic_withdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), Systematic_Withdrawal.class);
                        startActivity(intent);
                    }
                });
            }
        });

        lumpsum_calcutor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), Lumpsum_Calcutor.class);
                        startActivity(intent);
                    }
                });
            }
        });

        equity_linked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), Equity_Linked.class);
                        startActivity(intent);
                    }
                });
            }
        });

        // The four tiles from intraday to options open StockCalculator screens. The fields
        // intraday, delivery, futures and options share their names with the target classes. The
        // fields are LinearLayouts, while the classes passed to new Intent are the imported
        // screens.
        intraday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), Intraday.class);
                        startActivity(intent);
                    }
                });
            }
        });

        delivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), Delivery.class);
                        startActivity(intent);
                    }
                });
            }
        });

        futures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), Futures.class);
                        startActivity(intent);
                    }
                });
            }
        });

        // Binding order has no effect on behaviour here, because each listener only reads its own
        // target class and getActivity().
        options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), Options.class);
                        startActivity(intent);
                    }
                });
            }
        });

        // gst_calculator and vat_calculaor open the Gst_Vat screens. The field name, the R.id name
        // and the class name are separate identifiers, so renaming a tile in fragment_dashboard
        // means changing the R.id reference here, not the field.
        gst_calculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), GST_CalcActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });

        // This is the last tile bound. Every listener is set before the view is returned, so each
        // tile already has its click handler by the time the framework shows it.
        vat_calculaor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopOnAdsHelper.LoadInterstitial(getActivity(), TopOnAdsHelper.interstitialId, TopOnAdsHelper.scenario_interstitial_main, new TopOnAdsHelper.AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Intent intent =new Intent(getActivity(), VAT_Calculaor.class);
                        startActivity(intent);
                    }
                });
            }
        });

        // Returns the root inflated above, not container. The tile fields keep pointing into this
        // tree until the next onCreateView replaces them.
        return view;
    }
}
