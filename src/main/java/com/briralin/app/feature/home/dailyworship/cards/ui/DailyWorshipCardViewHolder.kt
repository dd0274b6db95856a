/*
 * Renders one daily worship habit as a card inside a list and keeps the card's expanded or
 * collapsed look in step with the habit's status. Each bind fills in the card's text, duration,
 * preview image, action buttons and plus label. It also makes a fresh CardAnimations object, which
 * the status observer and the button clicks both read. The observer collects the item's old and
 * new active and complete status. It expands or collapses the card through that shared
 * CardAnimations object, then reports completion or asks the list to scroll.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.briralin.app.R
import com.briralin.app.databinding.ItemHabitCardBinding
import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import com.briralin.app.feature.home.dailyworship.cards.cardStateThemes
import com.briralin.app.feature.home.dailyworship.extensions.duration
import com.briralin.app.feature.home.dailyworship.extensions.getHabitContent
import com.briralin.app.feature.home.dailyworship.extensions.getInteractions
import com.briralin.app.feature.home.dailyworship.extensions.minBodyContainerHeight
import com.briralin.app.feature.home.dailyworship.extensions.getPreviewImageInfo
import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteraction
import com.briralin.app.feature.home.dailyworship.interactions.isRead
import com.briralin.app.views.HabitPrimaryButton
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.extensions.getDp
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.dailyworship.LockedActionStatus
import com.briralin.model.dailyworship.Passage
import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.model.modularized_daily_worship.cards.CardDailyWorshipItem
import com.briralin.model.util.toMinutes
import com.briralin.util.extension.color
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * View holder for daily worship items that are rendered as cards
 */
class DailyWorshipCardViewHolder(
  private val coroutineScope: CoroutineScope,
  private val binding: ViewBinding,
  private val selectItem: (DailyWorshipListItem.DailyWorshipHabitItem) -> Unit,
  private val showInteraction: (DailyWorshipItemInteraction) -> Unit,
  private val createCardAnimations: (ItemHabitCardBinding) -> CardAnimations,
  val scrollTo: (DailyWorshipListItem.DailyWorshipHabitItem) -> Unit,
  val onComplete: (DailyWorshipItem) -> Unit,
  private val isHybridBasicUser: Boolean,
  private val tintColor: Int
) : DailyWorshipListItemViewHolder(binding) {
  /**
   * Set on every bind before any listener is attached. Click handlers and the observer read this
   * field when they run, so they always use the animations for the most recent bind.
   */
  private lateinit var cardAnimations: CardAnimations

  /**
   * Compared with equality in bind, so binding an equal item again keeps the running observer
   * rather than restarting it.
   */
  private var currentBoundItem: DailyWorshipListItem.DailyWorshipHabitItem? = null
  private var observerJob: Job? = null

  companion object {
    // Delay before collapsing a card that has just been completed
    private const val DELAY_COLLAPSING_NEWLY_COMPLETED_ITEM = 100L
  }

  private fun initViews(
    binding: ItemHabitCardBinding,
    habitItem: DailyWorshipListItem.DailyWorshipHabitItem,
    tintColor: Int
  ) {
    // The item must be a CardDailyWorshipItem; any other type throws ClassCastException here.
    val cardDailyWorshipItem = habitItem.dailyWorshipItem as CardDailyWorshipItem

    // SRC_ATOP paints the tint only over the background's opaque pixels, which keeps its shape.
    binding.cardBackgroundIv.backgroundTintMode = PorterDuff.Mode.SRC_ATOP
    binding.cardBackgroundIv.backgroundTintList =
      ColorStateList.valueOf(binding.root.context.color(tintColor))

    binding.habitBetaLabel.isVisible = (habitItem.dailyWorshipItem as CardDailyWorshipItem).isBeta

    initText(binding, cardDailyWorshipItem)
    initDuration(binding, cardDailyWorshipItem)
    initPreviewImage(binding, cardDailyWorshipItem)
    initButtons(binding, cardDailyWorshipItem)
    initPlusLabel(binding, cardDailyWorshipItem)
  }

  private fun initText(binding: ItemHabitCardBinding, cardDailyWorshipItem: CardDailyWorshipItem) {
    binding.habitTitleTv.text = cardDailyWorshipItem.cardTitle

    cardDailyWorshipItem.habit.getHabitContent(
      context = binding.root.context
    ).run {
      binding.habitContentSuperTitle.apply {
        isVisible = !superTitle.isNullOrBlank()
        text = this@run.superTitle
      }
      binding.habitContentTitle.text = title
      binding.habitContentSubtitle.apply {
        isVisible = !subtitle.isNullOrBlank()
        text = this@run.subtitle
      }
      // Without any text, shrink the body container to zero height
      binding.bodyTextContainer.apply {
        // Only null or empty strings count here. A blank title such as " " hides nothing and does
        // not shrink the container, while the supertitle and subtitle views use a blank check.
        if (this@run.title.isNullOrEmpty() &&
          this@run.subtitle.isNullOrEmpty() &&
          this@run.superTitle.isNullOrEmpty()
        ) {
          updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = getDp(0)
          }
        }
        visible()
        // Applied on every bind, including after the height has been set to zero above.
        minimumHeight = binding.root.resources
          .getDimension(cardDailyWorshipItem.habit.minBodyContainerHeight).toInt()
      }
    }
  }

  private fun initDuration(binding: ItemHabitCardBinding, cardDailyWorshipItem: CardDailyWorshipItem) {
    binding.habitDurationTv.apply {
      // A null or zero duration clears the text.
      text = cardDailyWorshipItem.habit.duration
        ?.takeIf { it != 0L }
        ?.let {
          context.getString(R.string.daily_worship_duration_format, it.toMinutes())
        }
    }
  }

  private fun initButtons(binding: ItemHabitCardBinding, cardDailyWorshipItem: CardDailyWorshipItem) {
    // The primary button shows the first interaction and the secondary button shows the second.
    // Any interactions after those two are not shown.
    val interactions = cardDailyWorshipItem.habit.getInteractions(binding.root.context)

    // Primary actions are treated as listening, so the lock follows the listen status. A lock
    // applies only to hybrid basic users.
    configureInteractionButton(
      binding.primaryButton,
      cardDailyWorshipItem,
      interactions.firstOrNull(),
      isLocked = cardDailyWorshipItem.lockedActions?.listen == LockedActionStatus.ALL &&
        isHybridBasicUser
    )

    // Secondary actions are treated as reading, so the lock follows the read status.
    configureInteractionButton(
      binding.secondaryButton,
      cardDailyWorshipItem,
      interactions.getOrNull(1),
      isLocked = cardDailyWorshipItem.lockedActions?.read == LockedActionStatus.ALL &&
        isHybridBasicUser
    )
  }

  private fun configureInteractionButton(
    button: View,
    dailyWorshipItem: CardDailyWorshipItem,
    interaction: DailyWorshipItemInteraction?,
    isLocked: Boolean
  ) {
    // A missing interaction hides the button, and the block below is skipped.
    button.isVisible = interaction != null

    interaction?.run {
      if (button is HabitPrimaryButton) {
        button.setText(name)
      }
      if (button is Button) {
        button.text = name
      }
      if (isLocked) {
        // Show the diamond icon on locked actions
        if (button is MaterialButton) {
          button.icon = ContextCompat.getDrawable(binding.root.context, R.drawable.bic_diamond)
          button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        }
      } else if (button is MaterialButton) {
        // Clearing the icon keeps a recycled button from still showing the diamond from an earlier
        // locked item.
        button.icon = null
      }

      button.setOnClickListener {
        // Taps on a collapsed card are ignored, so the actions only work while the card is
        // expanded.
        if (cardAnimations.currentCardState == CardAnimations.CurrentCardState.COLLAPSED) {
          return@setOnClickListener
        }

        showInteraction(
          this@run.copy(
            type = getInteractionType(
              dailyWorshipItem = dailyWorshipItem,
              interaction = this@run,
              isLocked = isLocked,
              context = button.context,
            )
          )
        )
      }
    }
  }

  /**
   * Unlocked interactions keep their own type. Locked ones are mapped to a locked type by habit
   * kind. Devotionals split into read or listen by interaction.isRead. Prayers and passages each
   * have one locked type. Any other habit becomes ADDITIONAL_LOCKED only when it is not required;
   * a required one keeps its original type.
   */
  private fun getInteractionType(
    dailyWorshipItem: CardDailyWorshipItem,
    interaction: DailyWorshipItemInteraction,
    isLocked: Boolean,
    context: Context,
  ): DailyWorshipItemInteraction.Type {
    if (!isLocked) {
      return interaction.type
    }

    return when (val habit = dailyWorshipItem.habit) {
      is Devotional -> {
        if (interaction.isRead(context)) {
          DailyWorshipItemInteraction.Type.DEVOTIONAL_READ_LOCKED
        } else {
          DailyWorshipItemInteraction.Type.DEVOTIONAL_LISTEN_LOCKED
        }
      }
      is PrayerHabit -> DailyWorshipItemInteraction.Type.PRAYER_LISTEN_LOCKED
      is Passage -> DailyWorshipItemInteraction.Type.PASSAGE_LOCKED
      else -> {
        if (!dailyWorshipItem.isRequired) {
          DailyWorshipItemInteraction.Type.ADDITIONAL_LOCKED
        } else {
          interaction.type
        }
      }
    }
  }

  private fun initPlusLabel(binding: ItemHabitCardBinding, cardDailyWorshipItem: CardDailyWorshipItem) {
    // Shown only when both read and listen are locked for everyone and the user is a hybrid basic
    // user. Partial locks do not show the label.
    val isLabelVisible = if (cardDailyWorshipItem.lockedActions?.read == LockedActionStatus.ALL &&
      cardDailyWorshipItem.lockedActions?.listen == LockedActionStatus.ALL
    ) isHybridBasicUser else false

    binding.plusLabel.isVisible = isLabelVisible
  }

  private fun initPreviewImage(
    binding: ItemHabitCardBinding,
    cardDailyWorshipItem: CardDailyWorshipItem
  ) {
    val previewImageInfo = cardDailyWorshipItem.habit.getPreviewImageInfo()
    // Without preview info the image view is hidden and no load is started.
    binding.habitIv.isVisible = previewImageInfo != null

    previewImageInfo?.let {
      ImageViewUtil.loadRoundedCornersImageFromAPI(
        imageView = binding.habitIv,
        imageUrl = it.imageUrl,
        signature = it.signature
      )
    }
  }

  private fun initListeners(
    binding: ItemHabitCardBinding,
    habitItem: DailyWorshipListItem.DailyWorshipHabitItem
  ) {
    binding.root.setOnClickListener {
      selectItem(habitItem)
    }
  }

  /**
   * The job is stored so that bind can cancel it when another item is bound. It runs in the scope
   * passed in, so it also stops when that scope is cancelled.
   */
  private fun initObservers(habitItem: DailyWorshipListItem.DailyWorshipHabitItem) {
    observerJob = habitItem.oldAndNewActiveAndCompleteStatus
      .onEach { (oldStatus, newStatus) ->
        if (newStatus.isActive) {
          // Animation plays only when the card was not already active; the first emission, where
          // oldStatus is null, snaps open. Example: old (active, not complete) and new (active,
          // complete) expands at once without animation, and the callback then collapses the card.
          expand(
            habitItem = habitItem,
            shouldAnimate = !(oldStatus?.isActive ?: false),
            isHabitComplete = newStatus.isComplete
          ) {
            // Only a change from incomplete to complete collapses the card after the short delay,
            // with the completion animation. onComplete is reported once that animation ends.
            // Every other active case scrolls the list to the card.
            if (oldStatus != null && !oldStatus.isComplete && newStatus.isComplete) {
              collapse(
                habitItem = habitItem,
                shouldAnimate = true,
                isHabitComplete = true,
                delay = DELAY_COLLAPSING_NEWLY_COMPLETED_ITEM,
                shouldAnimateCompletion = true,
                onCompleteAnimation = { onComplete(habitItem.dailyWorshipItem) }
              )
            } else {
              scrollTo(habitItem)
            }
          }
        } else {
          // With no previous status the card snaps shut, which shows the right state at once on
          // first bind.
          collapse(
            habitItem = habitItem,
            shouldAnimate = oldStatus != null,
            isHabitComplete = newStatus.isComplete
          )
        }
      }
      .launchIn(coroutineScope)
  }

  /**
   * Chooses the from and to themes for a card becoming active and forwards them to CardAnimations.
   * The onComplete passed in here is the animation callback, not the constructor's onComplete.
   */
  internal fun expand(
    habitItem: DailyWorshipListItem.DailyWorshipHabitItem,
    shouldAnimate: Boolean,
    isHabitComplete: Boolean,
    onComplete: () -> Unit
  ) {
    habitItem.dailyWorshipItem
      .cardStateThemes
      .getFromAndToAnimationThemes(isHabitBecomingActive = true, isHabitComplete = isHabitComplete)
      .let { themes ->
        cardAnimations.expand(
          animate = shouldAnimate,
          fromCardTheme = themes.fromTheme,
          toCardTheme = themes.toTheme,
          isHabitComplete = isHabitComplete,
          onComplete = onComplete
        )
      }
  }

  /**
   * Same as expand but for a card becoming inactive. Delay, completion animation and callback are
   * passed only for a habit that has just been completed.
   */
  internal fun collapse(
    habitItem: DailyWorshipListItem.DailyWorshipHabitItem,
    shouldAnimate: Boolean,
    isHabitComplete: Boolean,
    delay: Long? = null,
    shouldAnimateCompletion: Boolean = false,
    onCompleteAnimation: (() -> Unit)? = null,
  ) {
    habitItem.dailyWorshipItem
      .cardStateThemes
      .getFromAndToAnimationThemes(isHabitBecomingActive = false, isHabitComplete = isHabitComplete)
      .let { themes ->
        cardAnimations.collapse(
          animate = shouldAnimate,
          fromCardTheme = themes.fromTheme,
          toCardTheme = themes.toTheme,
          isHabitComplete = isHabitComplete,
          delay = delay,
          animateCompletion = shouldAnimateCompletion,
          onComplete = onCompleteAnimation
        )
      }
  }

  fun bind(habitItem: DailyWorshipListItem.DailyWorshipHabitItem) {
    // The cast also lets the binding property be used as ItemHabitCardBinding below. A binding of
    // any other type throws here.
    val binding = binding as ItemHabitCardBinding

    // A new animations object is made on every bind, even for the same item, so the state it holds
    // starts from what createCardAnimations gives.
    cardAnimations = createCardAnimations(this.binding)

    initViews(this.binding, habitItem, tintColor)
    initListeners(this.binding, habitItem)

    // Restart the status observer when a different item is bound
    if (currentBoundItem != habitItem) {
      // Cancelling the old job first stops the previous item's status changes from animating this
      // recycled card.
      observerJob?.cancel()
      currentBoundItem = habitItem
      initObservers(habitItem)
    }
  }
}
