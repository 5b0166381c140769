package com.veltevia.ottandroidbuildvariant.base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.ErrorType;

/**
 * Fragment showing an error message with a retry button.
 * Activities that contain this fragment must implement the
 * {@link NetworkErrorFragment.OnRetryListener} interface
 * to handle interaction events.
 * Use the {@link NetworkErrorFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NetworkErrorFragment extends BaseFragment implements View.OnClickListener {

    // Argument keys
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Holds an ErrorType name, compared case-insensitively below.
     */
    private String message;
    private String errorType;
    private OnRetryListener retryListener;

    public NetworkErrorFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Error message to show.
     * @param param2 Name of the {@link ErrorType}.
     * @return A new instance of fragment NetworkErrorFragment.
     */
    public static NetworkErrorFragment newInstance(String param1, String param2) {
        // Arguments go in a Bundle so they survive recreation through the empty constructor.
        NetworkErrorFragment fragment = new NetworkErrorFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnRetryListener; attaching to any other context throws.
        if (context instanceof OnRetryListener) {
            retryListener = (OnRetryListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {
        // Null after detach, so a click arriving then does nothing.
        if (retryListener != null)
            retryListener.onRetry();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, message and errorType stay null and the message view shows no text.
        if (getArguments() != null) {
            message = getArguments().getString(ARG_PARAM1);
            errorType = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_network_error, container, false);
        TextView tvNetworkErrorMsg = view.findViewById(R.id.tvNetworkErrorMsg);
        tvNetworkErrorMsg.setText(message);
        // Bangla text for the generic server error
        try {
            // Only this exact English message, ignoring case, is replaced, and only when the
            // selected language is "bn"; any failure keeps the English text.
            if ("Internal server error. Please try again after some time".equalsIgnoreCase(message)) {
                if ("bn".equalsIgnoreCase(getConfig().getSelectedLang()))
                    tvNetworkErrorMsg.setText("\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0995\u09bf\u099b\u09c1 \u09b8\u09ae\u09af\u09bc \u09aa\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageView ivIconError = view.findViewById(R.id.ivIconError);
        ImageView ivIconNetworkError = view.findViewById(R.id.ivIconNetworkError);
        // The network icon shows for NO_NETWORK, DATA_CONNECTION_ERROR or when the device reports
        // no network; otherwise the general error icon shows. Exactly one of the two is visible.
        boolean isNoNetwork = ErrorType.NO_NETWORK.name().equalsIgnoreCase(errorType);
        boolean isNetworkErrorOnly = isNoNetwork ||
                (!isNetworkAvailable() | ErrorType.DATA_CONNECTION_ERROR.name().equalsIgnoreCase(errorType));
        ivIconNetworkError.setVisibility(isNetworkErrorOnly ? View.VISIBLE : View.GONE);
        ivIconError.setVisibility(isNetworkErrorOnly ? View.GONE : View.VISIBLE);
        AppCompatButton btnTryAgainNetworkError = view.findViewById(R.id.btnTryAgainNetworkError);
        // The retry button is handled by this fragment, which passes the request on to the host.
        btnTryAgainNetworkError.setOnClickListener(this);
        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment stops referring to the host activity after detach.
        retryListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment so that a retry request can be passed to the activity.
     */
    public interface OnRetryListener {
        void onRetry();
    }
}
