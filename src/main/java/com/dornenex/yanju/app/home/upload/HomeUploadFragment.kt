/*
 * Builds the upload screen for the content type passed in the "type" argument: it starts that
 * type's loading in the view model, fills two FastAdapter lists (the image grid and the flexbox
 * row of category chips), and hands every LiveData the view model exposes to a renderer. The image
 * grid combines an adapter holding only the add-image tile with an adapter that ImageListUpdater
 * fills from processedImages. Each adapter must be added, bound and given its order before a()
 * recounts sizes, and the list gets its adapter only after that. onCreate copies the injected
 * UploadHelper into binding and registers the "images" result listener. The private extensions at
 * the end reach FastAdapter and FlexboxLayoutManager through their public API.
 */
package com.dornenex.yanju.app.home.upload

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.github.lantedor.tools.arch.EventObserver
import com.google.android.flexbox.FlexboxLayoutManager
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.dornenex.yanju.R
import com.dornenex.yanju.app.home.databinding.FragmentHomeUploadBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActivityResultHandler
import unnamed.AddImageItem
import unnamed.UploadItemAdapter as BindingItem
import unnamed.CategoryClickListener
import unnamed.CategoryListRenderer
import unnamed.FragmentResultHandler
import unnamed.FunctionObserver
import unnamed.ImageItemClickListener
import unnamed.ImageItemEventHook
import unnamed.ImageListUpdater
import unnamed.LayoutAnchor
import unnamed.OrderedAdapter
import unnamed.RulesClickableSpan
import unnamed.SearchUploadTextWatcher
import unnamed.UploadActionListener
import unnamed.UploadBindingCallback
import unnamed.UploadClickListener
import unnamed.UploadEventHandler
import unnamed.UploadHelper
import unnamed.UploadStateRenderer
import unnamed.UploadTypeLoader
import unnamed.UploadTypeRenderer
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexLine
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.EventHook

@AndroidEntryPoint
class HomeUploadFragment : Hilt_HomeUploadFragment(0) {

    /**
     * Copied into binding in onCreate, so binding stays null until then.
     */
    @Inject
    lateinit var uploadHelper: UploadHelper

    /** The injected navigator under the name the Java click handlers read; set in onCreate. */
    @JvmField
    var binding: UploadHelper? = null

    val viewModel by viewModels<HomeUploadViewModel>()

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as registerForActivityResult requires.
     */
    @JvmField
    val imagePicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(6, this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context

        val binding = FragmentHomeUploadBinding.bind(view)

        binding.back.setOnClickListener(UploadClickListener(this, context, 0))

        // Tied to viewLifecycleOwner, so the callback is removed with the view and recreating the
        // view does not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = UploadBindingCallback(binding, 0)
        )

        binding.done.setOnClickListener(UploadClickListener(this, context, 1))

        // getInt gives 0 when the argument is missing; 0 matches no header case, so the header
        // keeps its layout text.
        val type = requireArguments().getInt("type")

        val model = viewModel
        // Runs in the view model's scope, so it can outlive this view; every onViewCreated
        // launches it again.
        model.viewModelScope.launch(block = UploadTypeLoader(model, type, null))

        when (type) {
            1 -> binding.header.setText(R.string.home_avatar)
            2 -> binding.header.setText(R.string.home_sticker)
            3 -> binding.header.setText(R.string.home_wallpaper)
        }

        // Type 3 gets a non-square tile ratio and every other type gets 1. The same value goes to
        // the add tile and to ImageListUpdater, so every tile in the grid has the same shape.
        val aspectRatio = if (type == 3) {
            0.6376812f
        } else {
            1f
        }
        val addButtonItemAdapter = BindingItem()
        // The add tile goes in before the adapter is registered; true also drops any filter.
        addButtonItemAdapter.setItems(addButtonItemAdapter.wrapItems(listOf(AddImageItem(aspectRatio))), true)

        val spaceItemAdapter = BindingItem()

        // List order is screen order: the add tile comes first, then the uploaded images.
        val itemAdapters: Collection<BindingItem> = listOf(
            addButtonItemAdapter,
            spaceItemAdapter,
        )
        val itemAdapter = FastAdapter<GenericItem>()
        val adapters = itemAdapter.b
        adapters.addAll(itemAdapters)
        // size is recounted on every pass; with two adapters this sets add tile to order 0 and
        // images to 1.
        for (index in 0 until adapters.size) {
            val adapter = adapters[index] as OrderedAdapter
            adapter.bindTo(itemAdapter)
            adapter.order = index
        }
        // Recount only after binding, otherwise the add tile is not counted.
        itemAdapter.a()

        itemAdapter.j = ImageItemClickListener(this, context, type)

        val eventHook = ImageItemEventHook(this)
        var eventHooks = itemAdapter.f
        if (eventHooks == null) {
            eventHooks = LinkedList()
            itemAdapter.f = eventHooks
        }
        eventHooks.add(eventHook)

        binding.list.adapter = itemAdapter

        // Every observer uses viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.processedImages.observe(
            viewLifecycleOwner,
            FunctionObserver(20, ImageListUpdater(spaceItemAdapter, aspectRatio))
        )

        binding.upload.setOnClickListener(UploadActionListener(22, this, binding))

        viewModel.uploadState.observe(viewLifecycleOwner, FunctionObserver(20, UploadStateRenderer(binding, this)))

        binding.titleText.addTextChangedListener(SearchUploadTextWatcher(this, binding, 1))

        viewModel.titleState.observe(viewLifecycleOwner, FunctionObserver(20, UploadBindingCallback(binding, 1)))

        val categoryItemAdapter = BindingItem()
        val itemAdapter1 = FastAdapter<GenericItem>()
        val categoryAdapters = itemAdapter1.b
        categoryAdapters.add(0, categoryItemAdapter)
        categoryItemAdapter.bindTo(itemAdapter1)
        categoryAdapters.forEachIndexed { index, adapter ->
            (adapter as OrderedAdapter).order = index
        }
        itemAdapter1.a()

        itemAdapter1.j = CategoryClickListener(this)

        binding.categories.adapter = itemAdapter1

        // Resets the item alignment of the category chips to the start
        val layoutManager = binding.categories.layoutManager as FlexboxLayoutManager
        // Puts the chips in rows spread from the start. If the alignment is already 0, nothing
        // else changes. For value 4 the views, flex lines and anchor are cleared before the
        // alignment is switched to 0.
        layoutManager.u()
        layoutManager.t(0)
        val alignItems = layoutManager.c
        if (alignItems != 0) {
            if (alignItems == 4) {
                layoutManager.removeAllViews()
                layoutManager.g.clear()
                val anchor = layoutManager.l
                LayoutAnchor.clear(anchor)
                anchor.offset = 0
            }
            layoutManager.c = 0
            layoutManager.requestLayout()
        }

        viewModel.categories.observe(
            viewLifecycleOwner,
            FunctionObserver(20, CategoryListRenderer(categoryItemAdapter, this, binding, context, itemAdapter1, type))
        )

        viewModel.typeState.observe(
            viewLifecycleOwner,
            FunctionObserver(20, UploadTypeRenderer(type, context, binding, this))
        )

        val events = viewModel.events
        val eventsOwner = viewLifecycleOwner
        events.removeObservers(eventsOwner)
        events.observe(eventsOwner, EventObserver(UploadEventHandler(context, this, binding, 9)))

        val messageFormatText = context.getString(R.string.home_upload_rules_template)
        val messageClickableSubtext = context.getString(R.string.home_upload_rules)
        // The template must contain the clickable text, or startIndex is -1 and setSpan rejects
        // the range.
        val messageText = String.format(messageFormatText, messageClickableSubtext)

        val spannableString = SpannableString(messageText).apply {
            val startIndex = messageText.indexOf(messageClickableSubtext)

            // The span covers exactly the inserted text; with template "See %s" and text "rules"
            // the message is "See rules" and the span runs from 4 to 9.
            setSpan(
                RulesClickableSpan(this@HomeUploadFragment, context),
                startIndex,
                startIndex + messageClickableSubtext.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        binding.rules.setText(spannableString, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        binding.rules.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = uploadHelper
        // Registered once per fragment in onCreate rather than once per view.
        setFragmentResultListener("images", FragmentResultHandler(3, this))
    }

    companion object {
        const val defaultType = 0
    }
}

// FastAdapter's and FlexboxLayoutManager's internal names as this screen reads them, through
// their public API.

/** ItemAdapter's item replacement (setInternal); resetFilter drops the current filter. */
private fun ItemAdapter<GenericItem>.setItems(items: List<GenericItem>, resetFilter: Boolean) {
    setInternal(items, resetFilter, null)
}

/** The items the given models become through the adapter's interceptor. */
private fun ItemAdapter<GenericItem>.wrapItems(models: List<GenericItem>): List<GenericItem> = intercept(models)

/**
 * FastAdapter's adapter list. Adding to it registers the adapter through addAdapter, which also
 * gives every adapter this FastAdapter and its order.
 */
private val FastAdapter<GenericItem>.b: MutableList<IAdapter<GenericItem>>
    get() = AdapterList(this)

/**
 * A live view over FastAdapter's adapters that keeps no list of its own. size probes upward until
 * adapter(count) is null: with two adapters, 0 and 1 answer and 2 gives null, so size is 2. Each
 * call walks every adapter again.
 */
private class AdapterList(private val fastAdapter: FastAdapter<GenericItem>) : AbstractMutableList<IAdapter<GenericItem>>() {
    override val size: Int
        get() {
            var count = 0
            while (fastAdapter.adapter(count) != null) {
                count++
            }
            return count
        }

    // An index past the last adapter throws instead of returning null.
    override fun get(index: Int): IAdapter<GenericItem> =
        fastAdapter.adapter(index) ?: throw IndexOutOfBoundsException("Index: $index, Size: $size")

    // AbstractMutableList routes add(element) and addAll through this method at index size, so
    // appending calls addAdapter.
    override fun add(index: Int, element: IAdapter<GenericItem>) {
        fastAdapter.addAdapter(index, element)
    }

    // Adapters can only be added; replacing or removing one throws.
    override fun set(index: Int, element: IAdapter<GenericItem>): IAdapter<GenericItem> =
        throw UnsupportedOperationException("FastAdapter adapters are only added")

    override fun removeAt(index: Int): IAdapter<GenericItem> =
        throw UnsupportedOperationException("FastAdapter adapters are only added")
}

/** Makes [fastAdapter] the adapter's FastAdapter. */
@Suppress("UNCHECKED_CAST")
private fun IAdapter<*>.bindTo(fastAdapter: FastAdapter<GenericItem>) {
    (this as IAdapter<GenericItem>).fastAdapter = fastAdapter
}

/** Recounts the adapters' sizes and redraws (FastAdapter.cacheSizes is protected). */
private fun FastAdapter<*>.a() {
    notifyAdapterDataSetChanged()
}

/** FastAdapter's item click listener: (view, adapter, item, position) -> handled. */
@Suppress("UNCHECKED_CAST")
private var FastAdapter<GenericItem>.j: Function4<Any?, Any?, Any?, Any?, Any?>?
    get() = onClickListener?.let { listener ->
        { view: Any?, adapter: Any?, item: Any?, position: Any? ->
            listener(view as View?, adapter as IAdapter<GenericItem>, item as GenericItem, position as Int)
        }
    }
    set(value) {
        // Wraps the four-argument function as FastAdapter's Boolean listener; any result except
        // true, null included, counts as not handled.
        onClickListener = value?.let { listener ->
            { view: View?, adapter: IAdapter<GenericItem>, item: GenericItem, position: Int ->
                listener.invoke(view, adapter, item, position) == true
            }
        }
    }

/** FastAdapter's event hooks (the list is created on first use). */
@Suppress("UNCHECKED_CAST")
private var FastAdapter<GenericItem>.f: MutableList<EventHook<out GenericItem>>?
    get() = eventHooks as MutableList<EventHook<out GenericItem>>
    set(value) {
        // Only a non-null list different from the current hooks is added; anything else is
        // ignored.
        if (value != null && value !== eventHooks) {
            addEventHooks(value)
        }
    }

/** Lays the chips out in rows. */
private fun FlexboxLayoutManager.u() {
    flexDirection = FlexDirection.ROW
}

/** Sets how the chips are spread along a row. */
private fun FlexboxLayoutManager.t(justify: Int) {
    justifyContent = justify
}

/** The chips' cross-axis alignment (setAlignItems redoes the layout). */
private var FlexboxLayoutManager.c: Int
    get() = alignItems
    set(value) {
        // Goes through the alignItems setter, which lays the chips out again.
        alignItems = value
    }

/** The manager's flex lines. */
private val FlexboxLayoutManager.g: MutableList<FlexLine>
    get() = flexLinesInternal

/** The manager's layout anchor. */
private val FlexboxLayoutManager.l: LayoutAnchor
    get() = LayoutAnchor(this)
