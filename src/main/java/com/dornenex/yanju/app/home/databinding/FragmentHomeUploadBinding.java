package com.dornenex.yanju.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.R;

/**
 * Binds fragment_home_upload: the upload form with its bar (back, header, done = the upload
 * button), the picked images (list), the category chips (categories), the source text field
 * (title_text), the "original" toggle (upload) and the rules line.
 *
 * Some views are read under a second name: editName is titleText (the source the upload names),
 * uploadButton and buttonUpload are done (the button that starts the upload), toggleButton is
 * upload (its selected state is the "original" flag).
 */
public final class FragmentHomeUploadBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView back;
    public final RecyclerView categories;
    public final TextView done;
    public final TextView header;
    public final RecyclerView list;
    public final TextView rules;
    public final EditText titleText;
    public final TextView upload;

    public final EditText editName;
    public final TextView uploadButton;
    public final TextView buttonUpload;
    public final TextView toggleButton;

    public FragmentHomeUploadBinding(ConstraintLayout root, ImageView back, RecyclerView categories, TextView done,
            TextView header, RecyclerView list, TextView rules, EditText titleText, TextView upload) {
        this.root = root;
        this.back = back;
        this.categories = categories;
        this.done = done;
        this.header = header;
        this.list = list;
        this.rules = rules;
        this.titleText = titleText;
        this.upload = upload;
        this.editName = titleText;
        this.uploadButton = done;
        this.buttonUpload = done;
        this.toggleButton = upload;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentHomeUploadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_home_upload, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks up every child; the exception names the first id the layout lacks. */
    public static FragmentHomeUploadBinding bind(View view) {
        int id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(view, id);
        if (back == null) {
            throw missing(view, id);
        }
        id = R.id.categories;
        RecyclerView categories = ViewBindings.findChildViewById(view, id);
        if (categories == null) {
            throw missing(view, id);
        }
        id = R.id.done;
        TextView done = ViewBindings.findChildViewById(view, id);
        if (done == null) {
            throw missing(view, id);
        }
        id = R.id.header;
        TextView header = ViewBindings.findChildViewById(view, id);
        if (header == null) {
            throw missing(view, id);
        }
        id = R.id.list;
        RecyclerView list = ViewBindings.findChildViewById(view, id);
        if (list == null) {
            throw missing(view, id);
        }
        id = R.id.rules;
        TextView rules = ViewBindings.findChildViewById(view, id);
        if (rules == null) {
            throw missing(view, id);
        }
        id = R.id.title_text;
        EditText titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw missing(view, id);
        }
        id = R.id.upload;
        TextView upload = ViewBindings.findChildViewById(view, id);
        if (upload == null) {
            throw missing(view, id);
        }
        return new FragmentHomeUploadBinding((ConstraintLayout) view, back, categories, done, header, list, rules,
                titleText, upload);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
