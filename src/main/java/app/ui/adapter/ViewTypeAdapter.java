/*
 * Turns a list of records into rows. Each adapter instance handles only one row kind, chosen by
 * viewType when it is constructed. onCreateViewHolder inflates that kind's layout, collects its
 * child views into a holder object and attaches the listeners that kind needs. onBindViewHolder
 * casts the item at a position to that kind's record class and copies its fields into the holder's
 * views. Both methods switch on the same viewType, so every item in the list must be of the record
 * class that kind expects. Any viewType other than 0 to 8 falls through to the info-row layout in
 * both methods.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import bom.game.tools.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.StringDecoder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

import java.util.List;


import app.model.FaqEntry;
import app.model.SensitivityValue;
import app.model.LabelParts;
import app.model.ToolEntry;
import app.model.ChatMessage;
import app.model.SettingsRecord;
import app.model.SizedEntry;
import app.model.TaggedItem;
import app.model.SavProperty;
import app.model.ValueHolder;

import app.overlay.model.ButtonRowHolder;
import app.overlay.model.CardPairHolder;
import app.overlay.model.InfoRowHolder;
import app.overlay.model.FileItemHolder;
import app.overlay.model.IconRowHolder;
import app.overlay.model.IconTextHolder;
import app.overlay.model.ImageRowHolder;
import app.overlay.model.ImageIconHolder;
import app.overlay.model.SliderHolder;
import app.overlay.model.SwitchRowHolder;

import com.google.android.material.color.MaterialColors;

import app.ui.core.BaseViewHolder;

import app.ui.holder.ItemAdapter;
import app.ui.holder.ListItemHolder;

import app.dialog.ConsumeTouchListener;
import app.dialog.RowActionListener;
import app.dialog.SliderValueHandler;
import app.dialog.StepClickListener;

import androidx.core.content.ContextCompat;

/**
 * Gets context and items from ItemAdapter through the super constructor, and reads both as
 * inherited fields. This class only adds the row-kind switch on top of them.
 */
public final class ViewTypeAdapter extends ItemAdapter {

    /**
     * Final and used unchanged by both the create and bind switches, so a holder built here always
     * matches the binding cast for the same kind. Values 0 to 8 select a dedicated layout and
     * record class; every other value, negatives included, selects the default info row.
     */
    public final int viewType;

    /**
     * items is a raw List and nothing is checked here. A wrong element class shows up only later,
     * as a ClassCastException when onBindViewHolder casts the item at that position.
     */
    public ViewTypeAdapter(Context context, List items, int type) {
        super(context, items);
        viewType = type;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        Context context = this.context;
        switch (viewType) {
            case 0:
                ListItemHolder iconRowEntry = (ListItemHolder) holder;
                iconRowEntry.itemView.setTag(position);
                // The record's label, not its name, is the image source passed to Glide. Whatever
                // Glide accepts as a model works there, and the image appears later because
                // loading is asynchronous.
                SizedEntry sized = (SizedEntry) items.get(position);
                IconRowHolder iconRowHolder = (IconRowHolder) iconRowEntry.binding;
                iconRowHolder.titleView.setText(sized.name);
                // Glide ties the request to the context's lifecycle and to the target ImageView,
                // so a new load on a recycled row replaces the request the row had before.
                Glide.with(context).load(sized.label).into(iconRowHolder.iconView);
                break;
            case 1:
                ListItemHolder switchRowEntry = (ListItemHolder) holder;
                switchRowEntry.itemView.setTag(position);
                SavProperty switchItem = (SavProperty) items.get(position);
                SwitchRowHolder switchBinding = (SwitchRowHolder) switchRowEntry.binding;
                switchBinding.titleView.setText(switchItem.title);
                switchBinding.descriptionView.setText(switchItem.description);
                switchBinding.keyView.setText(switchItem.typeName);
                // Only records whose typeName equals this decoded constant get the switch widget.
                // All other records show their value as text instead.
                boolean showSwitch = switchItem.typeName.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                TextView valueTextView = switchBinding.valueView;
                MaterialSwitch switchWidget = switchBinding.switchView;
                if (showSwitch) {
                    // In the switch branch, value must be a Boolean. Any other type throws
                    // ClassCastException, and a null value throws NullPointerException when it is
                    // unboxed.
                    switchWidget.setChecked((Boolean) switchItem.value);
                    valueTextView.setVisibility(View.GONE);
                    switchWidget.setVisibility(View.VISIBLE);
                } else {
                    // String.valueOf never throws here. A null value is shown as the text "null",
                    // and other objects use their toString.
                    valueTextView.setText(String.valueOf(switchItem.value));
                    valueTextView.setVisibility(View.VISIBLE);
                    switchWidget.setVisibility(View.GONE);
                }
                break;
            case 2:
                ListItemHolder sliderEntry = (ListItemHolder) holder;
                sliderEntry.itemView.setTag(position);
                SensitivityValue sensitivity = (SensitivityValue) items.get(position);
                SliderHolder sliderBinding = (SliderHolder) sliderEntry.binding;
                sliderBinding.titleView.setText(sensitivity.label);
                // The text shows the raw count through formatCount, while the slider below may
                // show a clamped value. For example, a count of 150 on a 0 to 100 slider reads 150
                // in the text but 100 on the slider.
                sliderBinding.valueView.setText(formatCount(sensitivity.count));
                // Clamps count into the slider's range before setting it, because the Material
                // Slider throws when given a value outside valueFrom and valueTo. Trace with a
                // range of 0 to 100: a count of 150 gives min(100, 150) = 100, then max(0, 100) =
                // 100; a count of -5 gives min(100, -5) = -5, then max(0, -5) = 0.
                sliderBinding.slider.setValue(Math.max(sliderBinding.slider.getValueFrom(), Math.min(sliderBinding.slider.getValueTo(), sensitivity.count)));
                break;
            case 3:
                ListItemHolder multiImageEntry = (ListItemHolder) holder;
                multiImageEntry.itemView.setTag(position);
                FaqEntry faq = (FaqEntry) items.get(position);
                // Numbers the question from 1, not 0, followed by a decoded separator and the
                // question text. Position 0 therefore starts with "1", and position 4 with "5".
                // The whole string is then parsed as HTML, so markup in the question is rendered.
                String enhancedLabel = (position + 1) + StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + faq.question;
                ImageRowHolder imageBinding = (ImageRowHolder) multiImageEntry.binding;
                // Flag 0 is the legacy HTML mode. The two-argument Html.fromHtml overload needs
                // API level 24 or later.
                imageBinding.labelView.setText(Html.fromHtml(enhancedLabel, 0));
                TextView bodyTextView = imageBinding.bodyView;
                String htmlBody = faq.answer;
                bodyTextView.setText(Html.fromHtml(htmlBody, 0));
                // GONE, not INVISIBLE, so a collapsed answer takes no space and the row shrinks to
                // the question line. Changing faq.visible and rebinding the row toggles it.
                int visibility = faq.visible ? View.VISIBLE : View.GONE;
                bodyTextView.setVisibility(visibility);
                break;
            case 4:
                ListItemHolder cardEntry = (ListItemHolder) holder;
                cardEntry.itemView.setTag(position);
                ChatMessage message = (ChatMessage) items.get(position);
                // The two card indicators are set in opposite states on each branch: user messages
                // show the selected card aligned to the end, others show the unselected card
                // aligned to the start.
                if (message.sentByUser) {
                    CardPairHolder cardBinding = (CardPairHolder) cardEntry.binding;
                    cardBinding.unselectedIndicator.setVisibility(View.INVISIBLE);
                    cardBinding.selectedIndicator.setVisibility(View.VISIBLE);
                    cardBinding.container.setGravity(Gravity.END);
                } else {
                    CardPairHolder cardBinding = (CardPairHolder) cardEntry.binding;
                    cardBinding.selectedIndicator.setVisibility(View.INVISIBLE);
                    cardBinding.unselectedIndicator.setVisibility(View.VISIBLE);
                    cardBinding.container.setGravity(Gravity.START);
                    TextView titleView = cardBinding.titleView;
                    // The colors come from theme attributes through MaterialColors, which throws
                    // if the current theme does not define the attribute. Only the branch for
                    // messages not sent by the user sets these title colors.
                    titleView.setBackgroundColor(MaterialColors.getColor(context, R.attr.colorPrimaryContainer, null));
                    titleView.setTextColor(MaterialColors.getColor(context, R.attr.colorOnPrimaryContainer, null));
                }
                // The message text and the optional time are set the same way for both senders,
                // after the alignment branch.
                CardPairHolder cardBindingForTitle = (CardPairHolder) cardEntry.binding;
                cardBindingForTitle.titleView.setText(message.text);
                // When hasTime is false the subtitle is set to GONE, so its old text from a
                // recycled row stays hidden and takes no space.
                if (message.hasTime) {
                    cardBindingForTitle.subtitleView.setText(message.time);
                    cardBindingForTitle.subtitleView.setVisibility(View.VISIBLE);
                } else {
                    cardBindingForTitle.subtitleView.setVisibility(View.GONE);
                }
                break;
            case 5:
                ListItemHolder bottomButtons = (ListItemHolder) holder;
                bottomButtons.itemView.setTag(position);
                SettingsRecord settingsRecord = (SettingsRecord) items.get(position);
                ButtonRowHolder buttonBinding = (ButtonRowHolder) bottomButtons.binding;
                // The title and description are parsed as HTML, while the footer is set as plain
                // text, so markup in the footer shows literally.
                buttonBinding.titleView.setText(Html.fromHtml(settingsRecord.title, 0));
                buttonBinding.descriptionView.setText(Html.fromHtml(settingsRecord.description, 0));
                buttonBinding.footerView.setText(settingsRecord.footer);
                // Only the value 0 hides the button. Any other value, negatives included, shows it
                // with buttonText.
                if (settingsRecord.buttonVisibility == 0) {
                    buttonBinding.actionButton.setVisibility(View.GONE);
                } else {
                    MaterialButton actionButton = buttonBinding.actionButton;
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText(settingsRecord.buttonText);
                }
                break;
            case 6:
                ListItemHolder fileCheckEntry = (ListItemHolder) holder;
                fileCheckEntry.itemView.setTag(position);
                TaggedItem taggedItem = (TaggedItem) items.get(position);
                // Builds a counter label from three decoded pieces placed around the 1-based
                // position and the list size. For position 2 in a 10-item list, the numbers 3 and
                // 10 fill the two gaps. items.size() is read at bind time, so earlier rows keep
                // their old total until they are rebound.
                String positionLabel = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + (position + 1) + StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + items.size() + StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                FileItemHolder fileItemBinding = (FileItemHolder) fileCheckEntry.binding;
                fileItemBinding.positionView.setText(positionLabel);
                fileItemBinding.titleView.setText(Html.fromHtml(taggedItem.title, 0));
                Glide.with(context).load(taggedItem.imageUrl).into(fileItemBinding.iconView);
                // The badge's visibility depends on badgeCount, but the text shown is badgeText,
                // not the count. A count of 0 hides the badge, and any other value shows the text.
                if (taggedItem.badgeCount == 0) {
                    fileItemBinding.badgeView.setVisibility(View.GONE);
                } else {
                    TextView badgeView = fileItemBinding.badgeView;
                    badgeView.setVisibility(View.VISIBLE);
                    badgeView.setText(taggedItem.badgeText);
                }
                break;
            case 7:
                ListItemHolder imageIconEntry = (ListItemHolder) holder;
                imageIconEntry.itemView.setTag(position);
                LabelParts labelParts = (LabelParts) items.get(position);
                ImageIconHolder imageIconBinding = (ImageIconHolder) imageIconEntry.binding;
                imageIconBinding.titleView.setText(labelParts.name);
                // The caption comes from the record's own format method, while the title is the
                // plain name field.
                imageIconBinding.captionView.setText(labelParts.format());
                Glide.with(context).load(labelParts.imageUrl).into(imageIconBinding.imageView);
                break;
            case 8:
                ListItemHolder iconTextEntry = (ListItemHolder) holder;
                iconTextEntry.itemView.setTag(position);
                ToolEntry tool = (ToolEntry) items.get(position);
                IconTextHolder iconTextBinding = (IconTextHolder) iconTextEntry.binding;
                // iconRes is a drawable resource id. ContextCompat resolves it against the
                // context's theme and throws Resources.NotFoundException if the id is invalid.
                iconTextBinding.iconView.setImageDrawable(ContextCompat.getDrawable(context, tool.iconRes));
                iconTextBinding.titleView.setText(tool.title);
                iconTextBinding.subtitleView.setText(tool.subtitle);
                break;
            // Catches every viewType outside 0 to 8. This branch sets no tag on the row view, and
            // its holder has no listeners.
            default:
                ListItemHolder infoDisplay = (ListItemHolder) holder;
                ValueHolder valueHolder = (ValueHolder) items.get(position);
                InfoRowHolder infoBinding = (InfoRowHolder) infoDisplay.binding;
                infoBinding.titleView.setText(valueHolder.title);
                infoBinding.subtitleView.setText(valueHolder.subtitle);
                infoBinding.footerView.setText(valueHolder.footer);
                break;
        }
    }

    /**
     * Returns the count followed by a decoded suffix, so 5 becomes "5" with the suffix appended.
     * Java string concatenation keeps the sign, so -3 gives "-3" before the suffix.
     */
    public static String formatCount(int count) {
        return count + StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        Context context = this.context;
        switch (viewType) {
            case 0: {
                // Inflating with a null parent and attachToRoot false means the XML root's own
                // layout parameters are dropped. That is why each case then sets full-width,
                // wrap-height parameters by hand.
                View iconRowEntryView = LayoutInflater.from(context).inflate(R.layout.icon_row_entry, null, false);
                // Each required child is looked up in turn; missingId names the one that failed.
                int missingId = R.id.icon_view;
                ImageView iconView = (ImageView) StringDecoder.findViewById(iconRowEntryView, R.id.icon_view);
                if (iconView != null) {
                    missingId = R.id.name_view;
                    TextView nameView = (TextView) StringDecoder.findViewById(iconRowEntryView, R.id.name_view);
                    if (nameView != null) {
                        LinearLayout root = (LinearLayout) iconRowEntryView;
                        IconRowHolder iconRowHolder = new IconRowHolder(root, iconView, nameView);
                        // Without these parameters the row would have none at all, because of the
                        // null-parent inflate. Setting them here makes each row fill the list
                        // width and size its height to its content.
                        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        ListItemHolder iconRowEntry = new ListItemHolder(iconRowHolder);
                        // The whole row is clickable, and the listener receives this adapter and
                        // the holder.
                        iconRowEntry.itemView.setOnClickListener(new ItemClickListener(this, iconRowEntry));
                        return iconRowEntry;
                    }
                }
                // Reached only when a lookup returned null. missingId then holds that child's id,
                // and getResourceName turns it into the full package:type/entry name used in the
                // exception message.
                String resourceName = iconRowEntryView.getResources().getResourceName(missingId);
                throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName));
            }
            case 1: {
                View switchRowEntryView = LayoutInflater.from(context).inflate(R.layout.switch_row_entry, null, false);
                // Unlike the other cases, the root is cast before the child lookups. A layout
                // whose root is not a LinearLayout therefore fails here with ClassCastException,
                // before any missing-child check.
                LinearLayout root = (LinearLayout) switchRowEntryView;
                int missingId = R.id.switch_view;
                MaterialSwitch switchView = (MaterialSwitch) StringDecoder.findViewById(switchRowEntryView, R.id.switch_view);
                if (switchView != null) {
                    missingId = R.id.setting_title_view;
                    TextView titleView = (TextView) StringDecoder.findViewById(switchRowEntryView, R.id.setting_title_view);
                    if (titleView != null) {
                        missingId = R.id.name_view;
                        TextView nameView = (TextView) StringDecoder.findViewById(switchRowEntryView, R.id.name_view);
                        if (nameView != null) {
                            missingId = R.id.key_view;
                            TextView keyView = (TextView) StringDecoder.findViewById(switchRowEntryView, R.id.key_view);
                            if (keyView != null) {
                                missingId = R.id.value_view;
                                TextView valueView = (TextView) StringDecoder.findViewById(switchRowEntryView, R.id.value_view);
                                if (valueView != null) {
                                    SwitchRowHolder binding = new SwitchRowHolder(root, switchView, titleView, nameView, keyView, valueView);
                                    root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    ListItemHolder switchRowEntry = new ListItemHolder(binding);
                                    ((SwitchRowHolder) switchRowEntry.binding).switchView.setOnTouchListener(new ConsumeTouchListener());
                                    // The integer passed to RowActionListener tells which row kind
                                    // the event came from: 0 here for the switch row, 1 for the
                                    // slider's value text, 2 for the FAQ action area, 3 for the
                                    // settings button, and 4 for the tool row.
                                    switchRowEntry.itemView.setOnClickListener(new RowActionListener(this, switchRowEntry, 0));
                                    return switchRowEntry;
                                }
                            }
                        }
                    }
                }
                String resourceName = switchRowEntryView.getResources().getResourceName(missingId);
                throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName));
            }
            case 2: {
                View sliderRowEntryView = LayoutInflater.from(context).inflate(R.layout.slider_row_entry, null, false);
                int missingId = R.id.decrement_button;
                MaterialButton decrementButton = (MaterialButton) StringDecoder.findViewById(sliderRowEntryView, R.id.decrement_button);
                if (decrementButton != null) {
                    missingId = R.id.increment_button;
                    MaterialButton incrementButton = (MaterialButton) StringDecoder.findViewById(sliderRowEntryView, R.id.increment_button);
                    if (incrementButton != null) {
                        missingId = R.id.slider;
                        Slider sliderView = (Slider) StringDecoder.findViewById(sliderRowEntryView, R.id.slider);
                        if (sliderView != null) {
                            missingId = R.id.title_view;
                            TextView titleView = (TextView) StringDecoder.findViewById(sliderRowEntryView, R.id.title_view);
                            if (titleView != null) {
                                missingId = R.id.value_view;
                                TextView valueView = (TextView) StringDecoder.findViewById(sliderRowEntryView, R.id.value_view);
                                if (valueView != null) {
                                    LinearLayout root = (LinearLayout) sliderRowEntryView;
                                    SliderHolder sliderBinding = new SliderHolder(root, decrementButton, incrementButton, sliderView, titleView, valueView);
                                    root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    ListItemHolder sliderRowEntry = new ListItemHolder(sliderBinding);
                                    SliderHolder sliderHolder = (SliderHolder) sliderRowEntry.binding;
                                    Slider slider = sliderHolder.slider;
                                    // The slider's change listener is created with both this
                                    // adapter and the holder, so a change can be related back to
                                    // this row's item.
                                    SliderValueHandler sliderValueHandler = new SliderValueHandler(this, sliderRowEntry);
                                    slider.addOnChangeListener(sliderValueHandler);
                                    // Both step buttons share one listener class, told apart by
                                    // the second argument: 0 for the decrement button and 1 for
                                    // the increment button. Unlike the other listeners, it
                                    // receives only the holder, not the adapter.
                                    sliderHolder.decrementButton.setOnClickListener(new StepClickListener(sliderRowEntry, 0));
                                    sliderHolder.incrementButton.setOnClickListener(new StepClickListener(sliderRowEntry, 1));
                                    // Tapping the value text is a separate action from dragging or
                                    // stepping the slider. It is reported through
                                    // RowActionListener with code 1.
                                    sliderHolder.valueView.setOnClickListener(new RowActionListener(this, sliderRowEntry, 1));
                                    return sliderRowEntry;
                                }
                            }
                        }
                    }
                }
                String resourceName = sliderRowEntryView.getResources().getResourceName(missingId);
                throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName));
            }
            case 3: {
                View multiImageEntryView = LayoutInflater.from(context).inflate(R.layout.multi_image_entry, null, false);
                int missingId = R.id.entry_icon_view;
                ImageView iconView = (ImageView) StringDecoder.findViewById(multiImageEntryView, R.id.entry_icon_view);
                if (iconView != null) {
                    missingId = R.id.action_layout;
                    LinearLayout actionLayout = (LinearLayout) StringDecoder.findViewById(multiImageEntryView, R.id.action_layout);
                    if (actionLayout != null) {
                        missingId = R.id.label_view;
                        TextView labelView = (TextView) StringDecoder.findViewById(multiImageEntryView, R.id.label_view);
                        if (labelView != null) {
                            missingId = R.id.title_view;
                            // The child with id title_view fills the holder's body slot. Binding
                            // writes the HTML answer into it and shows or hides it from the
                            // record's visible flag.
                            TextView bodyView = (TextView) StringDecoder.findViewById(multiImageEntryView, R.id.title_view);
                            if (bodyView != null) {
                                LinearLayout root = (LinearLayout) multiImageEntryView;
                                ImageRowHolder imageRowHolder = new ImageRowHolder(root, iconView, actionLayout, labelView, bodyView);
                                root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                ListItemHolder multiImageEntry = new ListItemHolder(imageRowHolder);
                                ((ImageRowHolder) multiImageEntry.binding).actionLayout.setOnClickListener(new RowActionListener(this, multiImageEntry, 2));
                                return multiImageEntry;
                            }
                        }
                    }
                }
                String resourceName = multiImageEntryView.getResources().getResourceName(missingId);
                throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName));
            }
            case 4: {
                View cardTitleEntryView = LayoutInflater.from(context).inflate(R.layout.card_title_entry, null, false);
                int missingId = R.id.selected_indicator;
                CardView selectedIndicator = (CardView) StringDecoder.findViewById(cardTitleEntryView, R.id.selected_indicator);
                if (selectedIndicator != null) {
                    missingId = R.id.unselected_indicator;
                    CardView unselectedIndicator = (CardView) StringDecoder.findViewById(cardTitleEntryView, R.id.unselected_indicator);
                    if (unselectedIndicator != null) {
                        missingId = R.id.container;
                        LinearLayout container = (LinearLayout) StringDecoder.findViewById(cardTitleEntryView, R.id.container);
                        if (container != null) {
                            missingId = R.id.card_title_view;
                            TextView titleView = (TextView) StringDecoder.findViewById(cardTitleEntryView, R.id.card_title_view);
                            if (titleView != null) {
                                missingId = R.id.card_subtitle_view;
                                TextView subtitleView = (TextView) StringDecoder.findViewById(cardTitleEntryView, R.id.card_subtitle_view);
                                if (subtitleView != null) {
                                    LinearLayout root = (LinearLayout) cardTitleEntryView;
                                    CardPairHolder cardPairBinding = new CardPairHolder(root, selectedIndicator, unselectedIndicator, container, titleView, subtitleView);
                                    root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    // Card rows get no listeners, so message bubbles do not react
                                    // to clicks. Alignment and colors are decided entirely in
                                    // binding.
                                    return new ListItemHolder(cardPairBinding);
                                }
                            }
                        }
                    }
                }
                String resourceName = cardTitleEntryView.getResources().getResourceName(missingId);
                throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName));
            }
            case 5: {
                View bottomButtonsEntryView = LayoutInflater.from(context).inflate(R.layout.bottom_buttons_entry, null, false);
                int missingId = R.id.action_button;
                MaterialButton actionButton = (MaterialButton) StringDecoder.findViewById(bottomButtonsEntryView, R.id.action_button);
                if (actionButton != null) {
                    missingId = R.id.label_view;
                    TextView titleView = (TextView) StringDecoder.findViewById(bottomButtonsEntryView, R.id.label_view);
                    if (titleView != null) {
                        missingId = R.id.description_view;
                        TextView descriptionView = (TextView) StringDecoder.findViewById(bottomButtonsEntryView, R.id.description_view);
                        if (descriptionView != null) {
                            missingId = R.id.title_view;
                            // The id title_view is held as the footer here. Binding sets the
                            // footer as plain text, not HTML.
                            TextView footerView = (TextView) StringDecoder.findViewById(bottomButtonsEntryView, R.id.title_view);
                            if (footerView != null) {
                                LinearLayout root = (LinearLayout) bottomButtonsEntryView;
                                ButtonRowHolder bottomButtonBinding = new ButtonRowHolder(root, actionButton, titleView, descriptionView, footerView);
                                root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                ListItemHolder bottomButtonsEntry = new ListItemHolder(bottomButtonBinding);
                                ((ButtonRowHolder) bottomButtonsEntry.binding).actionButton.setOnClickListener(new RowActionListener(this, bottomButtonsEntry, 3));
                                return bottomButtonsEntry;
                            }
                        }
                    }
                }
                String resourceName = bottomButtonsEntryView.getResources().getResourceName(missingId);
                throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName));
            }
            case 6: {
                View fileCheckGridEntryView = LayoutInflater.from(context).inflate(R.layout.file_check_grid_entry, null, false);
                int missingId = R.id.file_icon_view;
                ImageView iconView = (ImageView) StringDecoder.findViewById(fileCheckGridEntryView, R.id.file_icon_view);
                if (iconView != null) {
                    missingId = R.id.file_title_view;
                    TextView titleView = (TextView) StringDecoder.findViewById(fileCheckGridEntryView, R.id.file_title_view);
                    if (titleView != null) {
                        missingId = R.id.position_view;
                        TextView positionView = (TextView) StringDecoder.findViewById(fileCheckGridEntryView, R.id.position_view);
                        if (positionView != null) {
                            missingId = R.id.badge_view;
                            TextView badgeView = (TextView) StringDecoder.findViewById(fileCheckGridEntryView, R.id.badge_view);
                            if (badgeView != null) {
                                LinearLayout root = (LinearLayout) fileCheckGridEntryView;
                                FileItemHolder fileItemHolder = new FileItemHolder(root, iconView, titleView, positionView, badgeView);
                                root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                ListItemHolder fileCheckEntry = new ListItemHolder(fileItemHolder);
                                ((FileItemHolder) fileCheckEntry.binding).badgeView.setOnClickListener(new RowClickListener(this, fileCheckEntry, 2));
                                return fileCheckEntry;
                            }
                        }
                    }
                }
                String resourceName = fileCheckGridEntryView.getResources().getResourceName(missingId);
                throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName));
            }
            case 7: {
                View imageIconEntryView = LayoutInflater.from(context).inflate(R.layout.image_icon_entry, null, false);
                int missingId = R.id.image_view;
                ImageView imageView = (ImageView) StringDecoder.findViewById(imageIconEntryView, R.id.image_view);
                if (imageView != null) {
                    missingId = R.id.caption_view;
                    TextView captionView = (TextView) StringDecoder.findViewById(imageIconEntryView, R.id.caption_view);
                    if (captionView != null) {
                        missingId = R.id.title_view;
                        TextView titleView = (TextView) StringDecoder.findViewById(imageIconEntryView, R.id.title_view);
                        if (titleView != null) {
                            LinearLayout root = (LinearLayout) imageIconEntryView;
                            ImageIconHolder imageIconHolder = new ImageIconHolder(root, imageView, captionView, titleView);
                            root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            ListItemHolder imageIconEntry = new ListItemHolder(imageIconHolder);
                            // Here the whole row is clickable, through RowClickListener with code
                            // 3.
                            RowClickListener rowClickListener = new RowClickListener(this, imageIconEntry, 3);
                            imageIconEntry.itemView.setOnClickListener(rowClickListener);
                            return imageIconEntry;
                        }
                    }
                }
                String resourceName = imageIconEntryView.getResources().getResourceName(missingId);
                throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName));
            }
            case 8: {
                View iconTextEntryView = LayoutInflater.from(context).inflate(R.layout.icon_text_entry, null, false);
                int missingId = R.id.image_view;
                ImageView iconView = (ImageView) StringDecoder.findViewById(iconTextEntryView, R.id.image_view);
                if (iconView != null) {
                    missingId = R.id.image_container;
                    // The image container is only checked for presence and is not kept in the
                    // holder. A layout without it still fails with its id named in the exception.
                    if ((LinearLayout) StringDecoder.findViewById(iconTextEntryView, R.id.image_container) != null) {
                        missingId = R.id.subtitle_view;
                        TextView subtitleView = (TextView) StringDecoder.findViewById(iconTextEntryView, R.id.subtitle_view);
                        if (subtitleView != null) {
                            missingId = R.id.title_view;
                            TextView titleView = (TextView) StringDecoder.findViewById(iconTextEntryView, R.id.title_view);
                            if (titleView != null) {
                                LinearLayout root = (LinearLayout) iconTextEntryView;
                                IconTextHolder iconTextHolder = new IconTextHolder(root, iconView, subtitleView, titleView);
                                root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                ListItemHolder iconTextEntry = new ListItemHolder(iconTextHolder);
                                // The whole tool row is clickable and is reported through
                                // RowActionListener with code 4.
                                RowActionListener rowActionListener = new RowActionListener(this, iconTextEntry, 4);
                                iconTextEntry.itemView.setOnClickListener(rowActionListener);
                                return iconTextEntry;
                            }
                        }
                    }
                }
                String resourceName = iconTextEntryView.getResources().getResourceName(missingId);
                throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName));
            }
            default: {
                // The fallback info row is built for any viewType outside 0 to 8 and gets no
                // listeners. Binding also leaves its tag unset, so it is display only.
                View infoDisplayEntryView = LayoutInflater.from(context).inflate(R.layout.info_display_entry, null, false);
                int missingId = R.id.label_view;
                TextView titleView = (TextView) StringDecoder.findViewById(infoDisplayEntryView, R.id.label_view);
                if (titleView != null) {
                    missingId = R.id.detail_view;
                    TextView subtitleView = (TextView) StringDecoder.findViewById(infoDisplayEntryView, R.id.detail_view);
                    if (subtitleView != null) {
                        missingId = R.id.footer_view;
                        TextView footerView = (TextView) StringDecoder.findViewById(infoDisplayEntryView, R.id.footer_view);
                        if (footerView != null) {
                            LinearLayout root = (LinearLayout) infoDisplayEntryView;
                            InfoRowHolder displayBinding = new InfoRowHolder(root, titleView, subtitleView, footerView);
                            root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            // The holder is returned without any click handling, matching the
                            // untagged default branch in binding.
                            ListItemHolder infoDisplay = new ListItemHolder(displayBinding);
                            return infoDisplay;
                        }
                    }
                }
                String resourceName = infoDisplayEntryView.getResources().getResourceName(missingId);
                throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName));
            }
        }
    }
}
