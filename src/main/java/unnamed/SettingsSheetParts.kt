package unnamed

import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.background
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope
import com.dream.pan3car.R
import kotlin.math.roundToInt

/** The settings sheets' composable building blocks, called from Java with a fresh change mask. */
object SettingsSheetParts {
    /** A modal bottom sheet with rounded top corners of cornerRadius dp. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun bottomSheet(onDismiss: () -> Unit, cornerRadius: Float, skipPartiallyExpanded: Boolean, content: @Composable ColumnScope.() -> Unit) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded),
            shape = RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp),
            content = content,
        )
    }

    /** An image loaded from model, with a loading and an error slot. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, loading: Any?, error: Any?, contentScale: Any?) {
        SubcomposeAsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier,
            loading = composableOf<(@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)?>(loading),
            error = composableOf<(@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)?>(error),
            contentScale = contentScale as ContentScale,
        )
    }

    /** The failure of a boxed kotlin.Result, or null on success. */
    @JvmStatic
    fun failureOf(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()

    /** The settings text field: value, one or more lines, the cursor colour and the placeholder box. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun textField(value: String, onValueChange: Function1<*, *>, modifier: Modifier, style: TextStyleSpec, singleLine: Boolean, maxLines: Int, minLines: Int, cursor: CursorBrush, decoration: Any) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange as (String) -> Unit,
            modifier = modifier,
            textStyle = style.style,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            cursorBrush = SolidColor(Color(cursor.color.toULong())),
            decorationBox = composableOf<@Composable (@Composable () -> Unit) -> Unit>(decoration),
        )
    }

    /** A slider from start to end in steps of 0.01. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun slider(value: Float, onValueChange: Function1<*, *>, start: Float, end: Float) {
        Slider(
            value = value,
            onValueChange = onValueChange as (Float) -> Unit,
            valueRange = start..end,
            steps = ((end - start) * 100).roundToInt() - 1,
        )
    }

    /** A full-width button in color with label, enabled or not. */
    @JvmStatic
    @Composable
    fun primaryButton(label: String, color: Long, enabled: Boolean, onClick: () -> Unit) {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(50.dp),
            enabled = enabled,
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(color.toULong())),
        ) { Text(label, fontSize = 16.sp, fontWeight = FontWeight.SemiBold) }
    }

    @JvmStatic
    @Composable
    fun isPressed(source: InteractionSource): State<Boolean> = source.collectIsPressedAsState()
}

/** A text style from packed colour and sp values (TextStyle's shrunk default constructor); bit 0 of defaults leaves the colour unspecified. */
class TextStyleSpec(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, defaults: Int) {
    @JvmField
    val style = TextStyle(color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()), fontSize = unpackSp(fontSize), fontWeight = fontWeight, lineHeight = unpackSp(lineHeight))

    private companion object {
        /** A packed TextUnit: the unit type in the high word (1 sp, 2 em), the value's float bits in the low one. */
        fun unpackSp(packed: Long): TextUnit = when (packed ushr 32) {
            1L -> Float.fromBits(packed.toInt()).sp
            2L -> Float.fromBits(packed.toInt()).em
            else -> TextUnit.Unspecified
        }
    }
}

/** The text field's cursor colour. */
class CursorBrush(@JvmField val color: Long)

/** The text field's box: padding, the placeholder while the text is empty, then the field. */
class InputLabel(private val singleLine: Boolean, private val text: String, private val placeholder: String) :
    Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) = runComposable(composer) {
        Box(Modifier.padding(horizontal = 14.dp, vertical = 12.dp)) {
            if (text.isEmpty()) {
                Text(placeholder, color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f), fontSize = 15.sp, maxLines = if (singleLine) 1 else Int.MAX_VALUE)
            }
            innerTextField(currentComposer, 0)
        }
    }
}

/** A settings card: the icon in its tint beside the title, then the caption text or the given content. */
class CaptionBody(private val body: Any?, private val icon: ImageVector, private val symbol: SfSymbolIcon?, private val tint: Long, private val title: String) :
    Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        Column(Modifier.fillMaxWidth().padding(18.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                IconBadge(icon, symbol, tint)
                Text(title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.onSurface)
            }
            when (body) {
                is String -> Text(body, fontSize = 13.sp, lineHeight = 19.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                null -> Unit
                else -> (composableOf<@Composable ColumnScope.() -> Unit>(body))(this)
            }
        }
    }
}

/** An icon in its tint on a light rounded badge of that tint (the settings cards' and the energy card's heads). */
@Composable
fun IconBadge(icon: ImageVector, symbol: SfSymbolIcon?, tint: Long) {
    Box(Modifier.size(34.dp).clip(RoundedCornerShape(11.dp)).background(Color(tint.toULong()).copy(alpha = 0.14f)), contentAlignment = Alignment.Center) {
        IconButtons.symbolIcon(icon, symbol ?: SfSymbolIcon.Default, tint, Modifier.size(16.dp))
    }
}

/** The text under an expanded row. */
class SubtitleBody(private val subtitle: String, private val kind: Int) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = runComposable(composer) {
        Text(subtitle, Modifier.padding(top = 6.dp), fontSize = 13.sp, lineHeight = 19.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** AnimatedVisibility's content: the wrapped composable. */
class AnimatedBody(private val content: Any, private val kind: Int) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        (content as (Composer, Int) -> Unit)(composer, 0)
}

/** A bottom sheet's list: at most maxHeight dp tall, padded and spaced like a settings card list. */
class BottomSheetBody(private val background: Long, private val darkTheme: Boolean, private val content: Any, private val maxHeight: Float, private val onDismiss: Any?) :
    Function3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = runComposable(composer) {
        LazyColumn(
            Modifier.fillMaxWidth().heightIn(max = maxHeight.dp).drawBehind(CardBackground(background, darkTheme)),
            contentPadding = PaddingValues(18.dp, 12.dp, 18.dp, 34.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = content as LazyListScope.() -> Unit,
        )
    }
}

/** A sheet's background: the surface colour, faintly lighter at the top in the dark theme. */
class CardBackground(private val background: Long, private val darkTheme: Boolean) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val color = Color(background.toULong())
        scope.drawRect(color)
        if (darkTheme) {
            scope.drawRect(Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.04f), Color.Transparent)))
        }
    }
}

/** The settings sheets' constant composable lambdas. */
object ComposableSingletons {
    /** While the custom car image loads: a small spinner in the middle of the frame. */
    @JvmField
    val widgetImagePlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(Modifier.size(22.dp), strokeWidth = 2.dp) }
    }

    /** A custom car image that cannot be read falls back to the bundled widget car. */
    @JvmField
    val widgetImageError: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        Image(painterResource(R.drawable.vehicle_widget_car), null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
    }

    @JvmField
    val homeImagePlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(Modifier.size(22.dp), strokeWidth = 2.dp) }
    }

    /** A custom home car image that cannot be read falls back to the bundled profile car. */
    @JvmField
    val homeImageError: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        Image(painterResource(R.drawable.car_profile), null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
    }

    /** The feedback sheet's opening card: where feedback goes. */
    @JvmField
    val emptyCardContent: @Composable () -> Unit = {
        Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("意见反馈", fontSize = 17.sp, fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.onSurface)
            Text(
                "可以优先通过邮件或 GitHub Issues 反馈；如果你更习惯微信，也可以在教程页复制公众号名称进行联系。",
                fontSize = 13.sp, lineHeight = 19.sp, color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
