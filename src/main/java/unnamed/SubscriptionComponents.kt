/*
 * Provides Compose building blocks for a profile and subscription screen, and thin aliases that
 * expose them under the names their Java callers use. The blocks are translucent cards, rows,
 * buttons, a toast with undo, an avatar picker, a VIN card and a subscription panel. Each
 * pressable piece uses the same pattern: a remembered MutableInteractionSource feeds animated
 * alpha and a 1dp downward shift, which a graphicsLayer applies, and reduced motion makes the
 * tweens zero-length. The subscription panel reads the session's stored status, starts
 * syncSubscription from a LaunchedEffect, and derives its badge and text from that status.
 * syncSubscription stamps each request with an id held in a file-level counter, so only the newest
 * request may apply a result, report an error or stop the spinner.
 */
@file:JvmName("SubscriptionComponents")

package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import com.dream.pan3car.SubscriptionStatusDTO
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import kotlin.Pair
import unnamed.SfSymbolIcon as AppSymbol
import kotlinx.coroutines.launch

/**
 * Formats the subscription expiry in subscriptionPanel as year/month/day and 24-hour time. The
 * locale is fixed, so the output does not follow the device language.
 */
val expiryFormatter: DateTimeFormatter = DateTimeFormatter
    .ofPattern("yyyy/MM/dd HH:mm", Locale.CHINA)
@JvmField
val dateFormatter: DateTimeFormatter = DateTimeFormatter
    .ofPattern("yyyy/MM/dd HH:mm", Locale.CHINA)

/**
 * A pill-shaped toast that shows a delete icon and the message, with an undo action on the right.
 */
@Composable
fun deletionToast(
  message: String,
  testTag: String,
  onUndo: () -> Unit,
) {
  // Dark theme gets a more transparent surface (0.78 against 0.86) and a fainter white rim (0.1
  // against 0.42).
  val dark = isSystemInDarkTheme()
  val shape = CircleShape
  // The semantics block makes accessibility services read the whole toast as the message text,
  // without merging its children.
  Box(
    Modifier
      .shadow(
        16.dp,
        shape,
        ambientColor = Color.Black.copy(alpha = 0.16f),
        spotColor = Color.Black.copy(alpha = 0.16f),
      )
      .clip(shape)
      .background(MaterialTheme.colorScheme.surface.copy(alpha = if (dark) 0.78f else 0.86f), shape)
      .border(1.dp, Color.White.copy(alpha = if (dark) 0.1f else 0.42f), shape)
      .testTag(testTag)
      .semantics(mergeDescendants = false) { contentDescription = message },
  ) {
    Row(
      Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
      horizontalArrangement = Arrangement.spacedBy(12.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
          imageVector = Icons.Rounded.Delete,
          contentDescription = null,
          modifier = Modifier.size(18.dp),
        )
        Spacer(Modifier.width(8.dp))
        Text(
          text = message,
          color = MaterialTheme.colorScheme.onSurface,
          fontSize = 15.sp,
          fontWeight = FontWeight.SemiBold,
          lineHeight = 20.sp,
        )
      }
      // The undo action keeps its own press animation and click handling, so a tap on it calls
      // onUndo alone.
      undoDeletionToast(onUndo)
    }
  }
}

/**
 * The toast's undo text, which dims and shifts down while pressed instead of showing a ripple
 * (indication is null).
 */
@Composable
fun undoDeletionToast(
  onUndo: () -> Unit,
) {
  // With reduced motion the tweens last 0 ms and the offset stays at 0dp, so a press only changes
  // alpha, and does so instantly.
  val reduceMotion = isReducedMotionEnabled()
  val interactionSource = remember { MutableInteractionSource() }
  // Becomes true while a press held through interactionSource is active; both animations below
  // take their targets from it.
  val pressed = interactionSource.collectIsPressedAsState()
  val alpha = animateFloatAsState(
    if (pressed.value) 0.58f else 1f,
    tween(if (reduceMotion) 0 else 150, easing = FastOutSlowInEasing),
    label = "deletion-toast-undo-alpha",
  )
  // The offset target is 1dp only when motion is allowed and the text is pressed; otherwise it is
  // 0dp.
  val offset = animateDpAsState(
    if (!reduceMotion && pressed.value) 1.dp else 0.dp,
    tween(if (reduceMotion) 0 else 150, easing = FastOutSlowInEasing),
    label = "deletion-toast-undo-offset",
  )
  Text(
    text = "撤销",
    modifier = Modifier
      .graphicsLayer {
        // Reading the animated values inside the graphicsLayer block lets each animation frame
        // update only the layer, not the whole composition.
        this.alpha = alpha.value
        translationY = offset.value.toPx()
      }
      .clip(CircleShape)
      .clickable(interactionSource, indication = null, onClick = onUndo)
      .padding(horizontal = 10.dp, vertical = 6.dp),
    color = MaterialTheme.colorScheme.primary,
    fontSize = 15.sp,
    fontWeight = FontWeight.Bold,
    lineHeight = 20.sp,
  )
}

/**
 * A label and value on one line; the 84dp title width lines up the values of stacked rows.
 */
@Composable
fun infoRow(
  title: String,
  value: String,
) {
  Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
    Text(
      text = title,
      modifier = Modifier.width(84.dp),
      color = MaterialTheme.colorScheme.onSurfaceVariant,
      fontSize = 14.sp,
      fontWeight = FontWeight.SemiBold,
    )
    // The value takes all remaining width and is cut to one ellipsized line, so a long VIN cannot
    // wrap the row.
    Text(
      text = value,
      modifier = Modifier.weight(1f),
      fontSize = 14.sp,
      fontWeight = FontWeight.Medium,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
  }
}

/**
 * A settings line with a tinted icon tile, a title with an optional subtitle, and a GlassSwitch
 * coloured with the same tint.
 */
@Composable
fun settingRow(
  title: String,
  subtitle: String? = null,
  icon: ImageVector,
  symbol: AppSymbol,
  tint: Color,
  checked: Boolean,
  onCheckedChange: (Boolean) -> Unit,
) {
  Row(
    Modifier
      .fillMaxWidth()
      .padding(vertical = 4.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The tile behind the icon is the tint at 14% alpha, with the icon drawn in the full tint.
    Box(
      Modifier
        .size(38.dp)
        .clip(RoundedCornerShape(13.dp))
        .background(tint.copy(alpha = 0.14f)),
      contentAlignment = Alignment.Center,
    ) {
      SymbolIcon(icon, symbol, tint, Modifier.size(16.dp))
    }
    Spacer(Modifier.width(14.dp))
    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
      Text(
        text = title,
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
      )
      // A null subtitle leaves only the title, so the row is shorter; a long subtitle stops at two
      // ellipsized lines.
      if (subtitle != null) {
        Text(
          text = subtitle,
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          fontSize = 12.sp,
          overflow = TextOverflow.Ellipsis,
          maxLines = 2,
        )
      }
    }
    GlassSwitch(checked = checked, onCheckedChange = onCheckedChange, accentColor = tint)
  }
}

/**
 * A card with a clickable amount, three switches and one full-width primary button. All state
 * lives with the caller, and each control reports through its own callback.
 */
@Composable
fun settingsCard(
  firstEnabled: Boolean,
  secondEnabled: Boolean,
  thirdEnabled: Boolean,
  actionEnabled: Boolean,
  amount: Double,
  onAmountClick: () -> Unit,
  onFirstChange: (Boolean) -> Unit,
  onSecondChange: (Boolean) -> Unit,
  onThirdChange: (Boolean) -> Unit,
  onAction: () -> Unit,
) {
  GlassCard(Modifier.fillMaxWidth(), 30.dp) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
      // formatAmount removes trailing zeros, so 12.50 is shown as 12.5 and 10.0 as 10.
      Text(
        text = formatAmount(amount),
        modifier = Modifier.clickable(onClick = onAmountClick),
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
      )
      // All three switches share the theme's primary colour instead of a tint per row.
      val accent = MaterialTheme.colorScheme.primary
      GlassSwitch(checked = firstEnabled, onCheckedChange = onFirstChange, accentColor = accent)
      GlassSwitch(checked = secondEnabled, onCheckedChange = onSecondChange, accentColor = accent)
      GlassSwitch(checked = thirdEnabled, onCheckedChange = onThirdChange, accentColor = accent)
      // actionEnabled only greys out and disables the button; the switches stay active whatever
      // its value.
      glassButton(
        primary = true,
        enabled = actionEnabled,
        onClick = onAction,
        modifier = Modifier.fillMaxWidth(),
      ) { tint ->
        Icon(Icons.Rounded.Refresh, contentDescription = null, tint = tint)
      }
    }
  }
}

/**
 * A card with a header and one row per action, in list order. A click hands the tapped action back
 * to onActionClick.
 */
@Composable
fun profileActionSection(
  title: String,
  icon: ImageVector,
  symbol: AppSymbol,
  actions: List<ProfileAction>,
  onActionClick: (ProfileAction) -> Unit,
) {
  GlassCard(Modifier.fillMaxWidth(), 30.dp) {
    Column {
      sectionHeader(title, icon, symbol)
      actions.forEach { action ->
        profileActionRow(action) { onActionClick(action) }
      }
    }
  }
}

/**
 * A tappable row for one ProfileAction: tinted icon tile, title, up to two subtitle lines and a
 * trailing chevron.
 */
@Composable
fun profileActionRow(
  action: ProfileAction,
  onClick: () -> Unit,
) {
  val reduceMotion = isReducedMotionEnabled()
  val interactionSource = remember { MutableInteractionSource() }
  val pressed = interactionSource.collectIsPressedAsState()
  // Same press feedback as undoDeletionToast: alpha to 0.58 and a 1dp drop, both instant under
  // reduced motion.
  val alpha = animateFloatAsState(
    if (pressed.value) 0.58f else 1f,
    tween(if (reduceMotion) 0 else 150, easing = FastOutSlowInEasing),
    label = "profile-action-row-alpha",
  )
  val offset = animateDpAsState(
    if (!reduceMotion && pressed.value) 1.dp else 0.dp,
    tween(if (reduceMotion) 0 else 150, easing = FastOutSlowInEasing),
    label = "profile-action-row-offset",
  )
  Row(
    Modifier
      .fillMaxWidth()
      .graphicsLayer {
        this.alpha = alpha.value
        translationY = offset.value.toPx()
      }
      .clip(RoundedCornerShape(18.dp))
      .clickable(interactionSource, indication = null, onClick = onClick)
      .padding(vertical = 6.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The action's tint is a packed Long; toULong keeps its bits, and Color(ULong) reads them as a
    // packed colour value.
    Box(
      Modifier
        .size(38.dp)
        .clip(RoundedCornerShape(13.dp))
        .background(Color(action.tint.toULong()).copy(alpha = 0.14f)),
      contentAlignment = Alignment.Center,
    ) {
      SymbolIcon(action.icon, action.symbol, Color(action.tint.toULong()), Modifier.size(16.dp))
    }
    Spacer(Modifier.width(14.dp))
    Column(Modifier.weight(1f)) {
      Text(
        text = action.title,
        fontWeight = FontWeight.SemiBold,
      )
      Text(
        text = action.subtitle,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 12.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
      )
    }
    Spacer(Modifier.width(10.dp))
    // The chevron is auto-mirrored, so it points the other way in right-to-left layouts.
    Icon(
      imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
      contentDescription = null,
      modifier = Modifier.size(16.dp),
      tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.52f),
    )
  }
}

/**
 * A round 82dp avatar that loads avatarUrl through Coil and shows a placeholder glyph when the URL
 * is blank. It is clickable only when onClick is not null.
 */
@Composable
fun avatarBadge(
  avatarUrl: String,
  nickname: String,
  onClick: (() -> Unit)?,
) {
  // A blank nickname falls back to a fixed label, so the image always has a non-empty
  // accessibility description.
  val contentDescription = if (nickname.isBlank()) "胖3车主" else nickname
  val shape = CircleShape
  // A null onClick adds no clickable modifier, so the badge then gets no click semantics and
  // ignores taps.
  val clickModifier = if (onClick != null) {
    Modifier.clickable(remember { MutableInteractionSource() }, indication = null, onClick = onClick)
  } else {
    Modifier
  }
  Box(
    Modifier
      .size(82.dp)
      .shadow(
        8.dp,
        shape,
        ambientColor = Color.Black.copy(alpha = 0.1f),
        spotColor = Color.Black.copy(alpha = 0.08f),
      )
      .clip(shape)
      .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.72f), shape)
      .border(1.dp, Color.White.copy(alpha = 0.36f), shape)
      .then(clickModifier),
    contentAlignment = Alignment.Center,
  ) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
      // A blank URL, including whitespace only, skips the image request entirely and draws
      // avatarPlaceholder.
      if (avatarUrl.isNotBlank()) {
        AsyncImage(
          model = avatarUrl,
          contentDescription = contentDescription,
          modifier = Modifier.fillMaxSize(),
          contentScale = ContentScale.Crop,
        )
      } else {
        avatarPlaceholder()
      }
    }
  }
}

/**
 * The avatar fallback: a person glyph at 78% of onSurfaceVariant, filling the badge inside 14dp of
 * padding.
 */
@Composable
fun avatarPlaceholder() {
  SymbolIcon(
    Icons.Rounded.Person,
    AppSymbol.PersonCropCircleFill,
    MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.78f),
    Modifier
      .fillMaxSize()
      .padding(14.dp),
  )
}

/** glassButton as the Java screens call it: height and padding as plain floats (the Dp ones mangle its name). */
@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("glassButton")
fun glassButtonFromJava(
  primary: Boolean,
  enabled: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  height: Float = 48f,
  horizontalPadding: Float = 12f,
  content: Any,
) = glassButton(primary, enabled, onClick, modifier, height.dp, horizontalPadding.dp, composableOf<@Composable (Color) -> Unit>(content))

/**
 * A capsule button. A primary button has an accent gradient with white content; any other has a
 * surface gradient with accent content. The chosen content colour is passed to content so icons
 * and text can match it.
 */
@Composable
fun glassButton(
  primary: Boolean,
  enabled: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  height: Dp = 48.dp,
  horizontalPadding: Dp = 12.dp,
  content: @Composable (Color) -> Unit,
) {
  val dark = isSystemInDarkTheme()
  val reduceMotion = isReducedMotionEnabled()
  val interactionSource = remember { MutableInteractionSource() }
  val pressed = interactionSource.collectIsPressedAsState()
  // Disabled is checked first, so a disabled button stays at 0.48 alpha even while pressed.
  val alphaTarget = when {
    !enabled -> 0.48f
    pressed.value -> 0.82f
    else -> 1f
  }
  val alpha = animateFloatAsState(
    alphaTarget,
    tween(if (reduceMotion) 0 else 150, easing = FastOutSlowInEasing),
    label = "profile-glass-button-alpha",
  )
  // The 1dp press drop needs motion allowed, a press and the button enabled, all three together.
  val offset = animateDpAsState(
    if (!reduceMotion && pressed.value && enabled) 1.dp else 0.dp,
    tween(if (reduceMotion) 0 else 150, easing = FastOutSlowInEasing),
    label = "profile-glass-button-offset",
  )
  val accent = MaterialTheme.colorScheme.primary
  val contentColor = if (primary) Color.White else accent
  val shape = CircleShape
  val fill = if (primary) {
    Brush.verticalGradient(
      listOf(
        accent.copy(alpha = if (dark) 0.96f else 0.92f),
        accent.copy(alpha = if (dark) 0.82f else 0.78f),
      ),
    )
  } else {
    Brush.verticalGradient(
      listOf(
        MaterialTheme.colorScheme.surface.copy(alpha = if (dark) 0.42f else 0.76f),
        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = if (dark) 0.2f else 0.52f),
      ),
    )
  }
  // The border runs from white at the top to faint accent at the bottom; its white is stronger in
  // light theme for both styles.
  val stroke = if (primary) {
    Brush.verticalGradient(
      listOf(
        Color.White.copy(alpha = if (!dark) 0.56f else 0.48f),
        accent.copy(alpha = 0.18f),
      ),
    )
  } else {
    Brush.verticalGradient(
      listOf(
        Color.White.copy(alpha = if (dark) 0.3f else 0.78f),
        accent.copy(alpha = if (dark) 0.34f else 0.26f),
      ),
    )
  }
  // Order matters: height and graphicsLayer come before shadow and clip so that alpha and offset
  // also affect the shadow, and padding comes after clickable so the padded edge is also tappable.
  Box(
    modifier
      .height(height)
      .graphicsLayer {
        this.alpha = alpha.value
        translationY = offset.value.toPx()
      }
      .shadow(
        if (primary) 8.dp else 0.dp,
        shape,
        ambientColor = accent.copy(alpha = if (primary && dark) 0.28f else 0.12f),
        spotColor = accent.copy(alpha = if (primary && dark) 0.26f else 0.1f),
      )
      .clip(shape)
      .background(fill, shape)
      .border(1.dp, stroke, shape)
      .clickable(interactionSource, indication = null, enabled = enabled, onClick = onClick)
      .padding(horizontal = horizontalPadding),
    contentAlignment = Alignment.Center,
  ) {
    Row(
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      content(contentColor)
    }
  }
}

/**
 * Wraps avatarBadge in a card whose tap opens the system content picker for images.
 */
@Composable
fun avatarCard(
  session: Pan3Repository,
  onAvatarPicked: (Uri) -> Unit,
) {
  // GetContent gives null when the user backs out; only a picked Uri reaches onAvatarPicked.
  val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
    if (uri != null) {
      onAvatarPicked(uri)
    }
  }
  GlassCard(Modifier.fillMaxWidth(), 32.dp) {
    avatarBadge(
      avatarUrl = session.avatarUrl.value,
      nickname = session.displayName.value,
      onClick = { launcher.launch("image/*") },
    )
  }
}

/**
 * Shows the session's VIN and copies it on tap, then reports the copied text through onVinCopied.
 */
@Composable
fun vehicleCard(
  session: Pan3Repository,
  onVinCopied: (String) -> Unit,
) {
  val clipboard = LocalClipboardManager.current
  // A null or blank VIN becomes a fixed placeholder, and the row and the clipboard both use that
  // same string.
  val vin = session.getVin()?.takeIf { it.isNotBlank() } ?: "暂无 VIN"
  GlassCard(Modifier.fillMaxWidth(), 30.dp) {
    Box(
      Modifier
        .fillMaxWidth()
        .clickable {
          clipboard.setText(AnnotatedString(vin))
          onVinCopied(vin)
        },
    ) {
      infoRow("VIN", vin)
    }
  }
}

/**
 * An 18dp primary-coloured symbol followed by a 17sp title, used as a card heading.
 */
@Composable
fun sectionHeader(
  title: String,
  icon: ImageVector,
  symbol: AppSymbol,
) {
  Row(verticalAlignment = Alignment.CenterVertically) {
    SymbolIcon(icon, symbol, MaterialTheme.colorScheme.primary, Modifier.size(18.dp))
    Spacer(Modifier.width(8.dp))
    Text(
      text = title,
      fontSize = 17.sp,
      fontWeight = FontWeight.SemiBold,
    )
  }
}

/**
 * The subscription card. It derives a status badge, an expiry line and an explanation from the
 * session's stored status, and syncs that status when client or VIN changes.
 */
@Composable
fun subscriptionPanel(
  session: Pan3Repository,
  client: Pan3ApiClient,
  onSessionExpired: (Throwable) -> Unit,
  onCheckoutFailure: (Pair<String, String>) -> Unit,
  onLinkCopied: (Boolean) -> Unit,
) {
  val scope = rememberCoroutineScope()
  val context = LocalContext.current
  // Null when nothing is stored or the stored value fails session.isSubscriptionValid; every label
  // below treats both cases as no status.
  val status: SubscriptionStatusDTO? = session.subscriptionState.value
    ?.takeIf { session.isSubscriptionValid(it) }
  val syncing = remember { mutableStateOf(false) }
  val purchasePending = remember { mutableStateOf(false) }
  val actionError = remember { mutableStateOf<String?>(null) }
  val actionMessage = remember { mutableStateOf<String?>(null) }
  val vin = session.getVin()
  // Runs again only when client or vin changes. showProgress is computed from status at that
  // moment, so the spinner shows only while no status is yet displayed.
  LaunchedEffect(client, vin) {
    syncSubscription(session, client, onSessionExpired, syncing, actionError, status == null)
  }
  // Example: with no status and a sync running it shows the syncing text; when that sync fails,
  // syncing is reset and the label falls back to the pending-sync text.
  val stateLabel = when {
    syncing.value && status == null -> "同步中"
    status == null -> "待同步"
    status.active -> "有效"
    else -> "未开通"
  }
  val stateColor = when {
    status != null && status.active -> ActiveStatusColor
    status == null -> MaterialTheme.colorScheme.onSurfaceVariant
    else -> InactiveStatusColor
  }
  val periodLabel = when {
    status == null -> "未开通订阅"
    // An active status with expiresAtMs of 0 or less counts as permanent. A positive value gets a
    // date in the device's time zone, whether or not it is active.
    status.active && status.expiresAtMs <= 0L -> "永久有效"
    status.expiresAtMs > 0L -> "到期：" + Instant.ofEpochMilli(status.expiresAtMs)
      .atZone(ZoneId.systemDefault())
      .format(expiryFormatter)
    else -> "未开通订阅"
  }
  // Checked in order: no status, permanent, active with remainingDays, expired with a date, and
  // finally inactive with no expiry ever recorded.
  val detailLabel = when {
    status == null ->
      "同步后可查看当前车辆权益状态。购买成功后会按 VIN 同步到其他端。"
    status.active && status.expiresAtMs <= 0L ->
      "当前车辆已开通永久订阅权益。"
    status.active ->
      "当前车辆权益剩余约 ${status.remainingDays} 天，可增加365天或购买永久订阅。"
    status.expiresAtMs > 0L ->
      "当前车辆订阅已到期，可增加365天或购买永久订阅。"
    else ->
      "当前车辆还没有订阅记录，可增加365天或购买永久订阅。"
  }

  // Opens checkout for the given purchase type with the current VIN; a null VIN becomes empty,
  // which openCheckout reports through onCheckoutFailure.
  fun startCheckout(type: String) {
    setPending(purchasePending, true)
    openCheckout(context, vin.orEmpty(), type, onCheckoutFailure, onLinkCopied)
    setPending(purchasePending, false)
  }

  GlassCard(Modifier.fillMaxWidth(), 30.dp) {
    // The card body: status badge, period, details, the two purchases and "同步订阅" (API subscription/sync).
    SubscriptionContent(periodLabel, detailLabel, scope, session, client, onCheckoutFailure, onSessionExpired, status,
      stateColor.value.toLong(), stateLabel, syncing, actionError, actionMessage, context,
      onLinkCopied, purchasePending).j(currentComposer, 0)
  }
}

/**
 * Writes the shared state that subscriptionPanel's stateLabel reads, so the label recomposes.
 */
fun setSyncing(field: MutableState<Boolean>, value: Boolean) {
  field.value = value
}

/**
 * Writes the purchasePending state that subscriptionPanel passes on to SubscriptionContent.
 */
fun setPending(field: MutableState<Boolean>, value: Boolean) {
  field.value = value
}

/**
 * Fetches the subscription status and stores it, unless a newer call has started in the meantime.
 * Example: calls stamped 5 and 6 overlap, and 5 finishes last; its result, its error and its
 * spinner reset are all dropped.
 */
suspend fun syncSubscription(
  session: Pan3Repository,
  client: Pan3ApiClient,
  onSessionExpired: (Throwable) -> Unit,
  syncing: MutableState<Boolean>,
  actionError: MutableState<String?>,
  showProgress: Boolean,
) {
  // Reading, adding one and writing back happen before the suspending fetch, so the newest caller
  // always holds the highest id.
  val requestId = session.subscriptionRequestId + 1L
  session.subscriptionRequestId = requestId
  if (showProgress) {
    setSyncing(syncing, true)
  }
  // Clears any earlier error before the fetch, so a retry removes a stale message even if it fails
  // again.
  actionError.value = null
  try {
    session.applySubscriptionStatus(client.getSubscriptionStatus(), requestId)
  } catch (error: Throwable) {
    // Failures of a request that has since been superseded are ignored.
    if (requestId == session.subscriptionRequestId) {
      // isAuthFailure picks out errors that end the session; those go to onSessionExpired, and
      // every other error becomes a message shown on the card.
      if (isAuthFailure(error)) {
        onSessionExpired(error)
      } else {
        actionError.value = error.localizedMessage ?: "订阅状态同步失败"
      }
    }
  } finally {
    // Reset in finally so the spinner stops on success, failure and cancellation alike, but only
    // by the latest request, so a superseded call leaves a newer one's spinner running.
    if (requestId == session.subscriptionRequestId) {
      setSyncing(syncing, false)
    }
  }
}

/**
 * A small glass chip showing a refresh icon, or a 16dp spinner with taps disabled while busy is
 * true.
 */
@Composable
fun refreshChip(
  busy: Boolean,
  onClick: () -> Unit,
) {
  val interactionSource = remember { MutableInteractionSource() }
  GlassCard(
    Modifier.clickable(interactionSource, indication = null, enabled = !busy, onClick = onClick),
    18.dp,
    true,
  ) {
    if (busy) {
      CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
    } else {
      Icon(Icons.Rounded.Refresh, contentDescription = null, modifier = Modifier.size(16.dp))
    }
  }
}

/**
 * A pill showing the logged-in text in the tint over a 13% tint background.
 */
@Composable
fun loggedInBadge(
  icon: ImageVector,
  tint: Color,
  symbol: AppSymbol,
) {
  Row(
    Modifier
      .clip(CircleShape)
      .background(tint.copy(alpha = 0.13f))
      .padding(horizontal = 9.dp, vertical = 5.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    SymbolIcon(icon, symbol, tint, Modifier.size(14.dp))
    Spacer(Modifier.width(4.dp))
    Text(
      text = "已登录",
      color = tint,
      fontSize = 11.sp,
      fontWeight = FontWeight.Bold,
    )
  }
}

/**
 * Returns the app's version name and version code as a pair, using a placeholder for a null name.
 * Any exception returns the placeholder for both.
 */
fun readVersionInfo(context: Context): Pair<String, String> {
  return runCatching {
    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    val name = packageInfo.versionName ?: "未知"
    // longVersionCode combines the major and minor version codes into one Long; it exists only
    // from API 28 on.
    val code = packageInfo.longVersionCode.toString()
    name to code
  }.getOrDefault("未知" to "未知")
}

/**
 * Puts the checkout link on the clipboard as plain text and returns whether that worked.
 */
fun copyToClipboard(context: Context, uri: Uri): Boolean {
  return runCatching {
    // Because runCatching is inline, this return exits copyToClipboard itself, giving false when
    // there is no clipboard service.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
      ?: return false
    val clipData = ClipData.newPlainText("胖3支付地址", uri.toString())
    clipboard.setPrimaryClip(clipData)
    true
  }.getOrDefault(false)
}

/**
 * Prints the amount with two decimals and then trims it: 10.0 gives "10.00", then "10.", then
 * "10", and 0.5 gives "0.5". Negative amounts are shown as 0.
 */
fun formatAmount(value: Double): String {
  return String.format(Locale.US, "%.2f", if (value < 0.0) 0.0 else value)
    .trimEnd('0')
    .trimEnd('.')
}

/**
 * Opens the checkout page in a browser for one VIN and purchase type. A blank VIN is reported
 * through onFailure, and a failed launch copies the link and reports through onLinkCopied.
 */
fun openCheckout(
  context: Context,
  vin: String,
  type: String,
  onFailure: (Pair<String, String>) -> Unit,
  onLinkCopied: (Boolean) -> Unit,
) {
  val trimmedVin = vin.trim()
  if (trimmedVin.isEmpty()) {
    onFailure("无法打开支付页面" to "当前车辆 VIN 不可用，请稍后重试")
    return
  }
  // Each call gets a fresh random checkout_id, so two taps make two distinct checkout links.
  val intentUri = Uri.parse("https://pay.example/").buildUpon()
    .appendQueryParameter("web_version", "20260926-checkout")
    .appendQueryParameter("vin", trimmedVin)
    .appendQueryParameter("type", type)
    .appendQueryParameter("checkout_id", UUID.randomUUID().toString())
    .build()
  val intent = Intent(Intent.ACTION_VIEW, intentUri).apply {
    addCategory(Intent.CATEGORY_BROWSABLE)
    // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or Android
    // refuses the launch.
    if (context !is Activity) {
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
  }
  // Both branches do the same thing: any launch failure copies the link and passes on whether the
  // copy succeeded.
  runCatching {
    context.startActivity(intent)
  }.onFailure { throwable ->
    // Without a browser the checkout link is copied for the user instead.
    when (throwable) {
      is ActivityNotFoundException -> {
        val copied = copyToClipboard(context, intentUri)
        onLinkCopied(copied)
      }
      else -> onLinkCopied(copyToClipboard(context, intentUri))
    }
  }
}

/** The vehicle page's top-bar button (refreshChip) under the name the shell calls it by. */
@Composable
fun refreshButton(busy: Boolean, onClick: () -> Unit) = refreshChip(busy, onClick)

/** deletionToast under the name the history pages call it by. */
@Composable
fun UndoToast(message: String, testTag: String, onUndo: () -> Unit) = deletionToast(message, testTag, onUndo)

/** One row of the profile's action list: the profile page's HomeCard. */
typealias ProfileAction = HomeCard

// The subscription state's colours: green while it runs, orange when it has not been opened.
val ActiveStatusColor = Color(hy.f.toULong())
/**
 * Like ActiveStatusColor, this builds the colour from a packed Long in hy, read as ULong.
 */
val InactiveStatusColor = Color(hy.e.toULong())

// The latest subscription request of the app's one repository; only its result is applied.
private var latestSubscriptionRequest = 0L

/**
 * The getter and setter ignore the receiver, so every Pan3Repository shares the same counter.
 */
var Pan3Repository.subscriptionRequestId: Long
  get() = latestSubscriptionRequest
  set(value) {
    latestSubscriptionRequest = value
  }

/** Shows a fetched subscription status when it answers the latest request of this session. */
fun Pan3Repository.applySubscriptionStatus(status: SubscriptionStatusDTO, requestId: Long) {
  // A result whose id is no longer the newest is dropped. One that still matches is stored
  // together with the session's current sessionEpoch.
  if (requestId == subscriptionRequestId) {
    updateSubscriptionStatus(status, sessionEpoch)
  }
}

// The names the Java callers use for the functions above.
/** Its callers (the home-and-widget and help sections) take the row's route key. */
@Composable
fun settingsSection(title: String, icon: ImageVector, symbol: AppSymbol, actions: List<ProfileAction>, onActionClick: (String) -> Unit) =
  profileActionSection(title, icon, symbol, actions) { onActionClick(it.actionUrl.orEmpty()) }

/**
 * Forwards to profileActionRow without change.
 */
@Composable
fun HomeCardButton(action: ProfileAction, onClick: () -> Unit) = profileActionRow(action, onClick)

// The settings card's rows and its restart (SettingsContent), with the tint packed.
@Composable
fun iconLabelRow(title: String, icon: ImageVector, symbol: AppSymbol) = sectionHeader(title, icon, symbol)

/**
 * Same as settingRow, except the tint arrives as a packed Long and is turned into a Color before
 * it is passed on.
 */
@Composable
fun planItemRow(title: String, subtitle: String? = null, icon: ImageVector, symbol: AppSymbol, tint: Long, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
  settingRow(title, subtitle, icon, symbol, Color(tint.toULong()), checked, onCheckedChange)

/**
 * Arguments are passed by position: showConfirm, showShortcut and showDashboard feed the three
 * switches, forceLandscape becomes the button's enabled flag, price is the amount and onManual is
 * the button's click.
 */
@Composable
fun featureToggleGroup(
  showConfirm: Boolean, showShortcut: Boolean, showDashboard: Boolean, forceLandscape: Boolean, price: Double, onDetailClick: () -> Unit,
  onConfirm: (Boolean) -> Unit, onShortcut: (Boolean) -> Unit, onDashboard: (Boolean) -> Unit, onManual: () -> Unit,
) = settingsCard(showConfirm, showShortcut, showDashboard, forceLandscape, price, onDetailClick, onConfirm, onShortcut, onDashboard, onManual)

/**
 * Forwards to avatarBadge; a null onClick leaves the avatar without click handling.
 */
@Composable
fun ProfileHeader(avatarUrl: String, nickname: String, onClick: (() -> Unit)?) = avatarBadge(avatarUrl, nickname, onClick)

/**
 * Another name for sectionHeader, with the same arguments.
 */
@Composable
fun header(title: String, icon: ImageVector, symbol: AppSymbol) = sectionHeader(title, icon, symbol)

/** The profile header's "已登录" badge, with the tint packed. */
@Composable
fun SymbolBadge(icon: ImageVector, tint: Long, symbol: AppSymbol) = loggedInBadge(icon, Color(tint.toULong()), symbol)

// The profile list's cards under the names LazyItemContent calls (its kinds 0 and 1).
@Composable
fun vinSection(session: Pan3Repository, onVinCopied: (String) -> Unit) = vehicleCard(session, onVinCopied)

/**
 * Forwards to avatarCard, so its callback receives the image Uri picked by the user.
 */
@Composable
fun subscriptionSection(session: Pan3Repository, onAvatarPicked: (Uri) -> Unit) = avatarCard(session, onAvatarPicked)
