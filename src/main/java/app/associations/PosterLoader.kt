/*
 * PosterLoader plays one of two roles, chosen by its constructor, and its untyped fields hold
 * different objects in each role. In the poster role, setPoster loads an image with Glide into a
 * ViewSwitcher's next view, with a placeholder thumbnail, matching transformations and a
 * PosterRequestListener, while getPosterType and getPosterUrl choose the poster type and URL from
 * a Playable. In the qualifier role, enhanceType calls buildQualifiersByIndex, which splits the
 * own type and each overridden type into parts with collectTypes and merges each index with
 * mergeQualifiers. mergeQualifiers combines qualifiersOf for the overridden parts with
 * annotationQualifiers for the own part. Each method casts the fields to the types of its own
 * role, so it needs an instance built by the matching constructor.
 */
package app.associations

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.ViewSwitcher
import annotations.Annotated
import annotations.Annotations
import annotationutils.composeAnnotations
import checker.DefaultTypeChecker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import descriptorimpl.ValueParameterDescriptorImpl
import descriptors.ValueParameterDescriptor
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.entity.middleware.metadata.PosterType
import enhancement.AnnotationQualifierLookup
import enhancement.JavaTypeQualifiers
import enhancement.MutabilityQualifier
import enhancement.NotNullTypeParameter
import enhancement.NullabilityQualifier
import enhancement.NullabilityQualifierWithMigrationStatus
import enhancement.QualifiersByIndex
import enhancement.QualifiersWithEnhancementInfo
import enhancement.TypeAndDefaultQualifiers
import enhancement.TypeCollector
import enhancement.TypeEnhancementInfo
import enhancement.TypePredicates
import enhancement.enhanceUnwrapped
import gr.dorvovik.cosmotetv.android.R
import load.AnnotationNames
import load.QualifierApplicabilityType
import load.getEnhancement
import platform.ClassMapper
import resolution.ResolverContext
import resolve.AnnotationQualifierResolver
import results.PartEnhancementResult
import support.ImageRequests
import support.createQualifiers
import support.selectNullability
import support.selectQualifier
import transformations.CornerRadiusTransformation
import transformations.RoundedCornersTransformation
import types.FlexibleType
import types.KotlinType
import types.classDescriptor
import types.containsMatching
import types.isTypeParameter
import typeutils.asFlexibleType

/**
 * Loads posters into a [ViewSwitcher]. The second constructor serves the qualifier
 * computation for a type and its overridden types; both uses share the same fields.
 */
class PosterLoader {
    /**
     * Holds the Android Context in the poster role and the ResolverContext in the qualifier role,
     * where annotationQualifiers and collectTypes cast it.
     */
    val context: Any?
    val container: Any?
    val isVod: Boolean
    /**
     * In the qualifier role this holds the AnnotationQualifierResolver that extractNullability
     * reads.
     */
    val cornerRadius: Any?
    val auxiliary: Any?
    var typeContainer: Any? = null
    /**
     * Only the qualifier constructor sets this; enhanceType and buildQualifiersByIndex cast it to
     * a non-null KotlinType, so they need an instance from that constructor.
     */
    var fromOverride: Any? = null

    /**
     * The listener gets this loader, so Glide's callbacks for every request made by setPoster
     * reach this instance.
     */
    constructor(context: Context, viewSwitcher: ViewSwitcher, isVod: Boolean, cornerRadius: Int?) {
        this.context = context
        this.container = viewSwitcher
        this.isVod = isVod
        this.cornerRadius = cornerRadius
        this.auxiliary = PosterRequestListener(this)
    }

    /**
     * Maps resolver to cornerRadius, overridden types to auxiliary, isCovariant to isVod, the
     * resolver context to context and the applicability type to container.
     */
    constructor(
        resolver: AnnotationQualifierResolver?,
        typeContainer: Annotated?,
        fromOverride: KotlinType,
        fromOverridden: Collection<KotlinType>?,
        isCovariant: Boolean,
        resolverContext: ResolverContext?,
        containerApplicabilityType: QualifierApplicabilityType
    ) {
        this.cornerRadius = resolver
        this.typeContainer = typeContainer
        this.fromOverride = fromOverride
        this.auxiliary = fromOverridden
        this.isVod = isCovariant
        this.context = resolverContext
        this.container = containerApplicabilityType
    }

    /**
     * Loads into the switcher's next view, the one not currently shown, so the visible poster
     * stays in place while the new one loads.
     */
    fun setPoster(imagePath: String?, radius: Int?, posterType: PosterType?) {
        val imageView: ImageView = (container as ViewSwitcher).nextView as ImageView
        if (!isVod) {
            // Without a posterType, the container's measured height is the target height.
            var measuredHeight = container.measuredHeight

            if (posterType != null) {
                val layoutParams = imageView.layoutParams
                // The height follows the aspect ratio and is truncated by toInt, so width 320 and
                // aspectRatio 1.5 give 213.
                layoutParams.height = (container.measuredWidth / posterType.aspectRatio).toInt()
                measuredHeight = layoutParams.height
                imageView.layoutParams = layoutParams
            }

            // The same array goes to the thumbnail and to the main request, so the placeholder is
            // cropped and rounded like the final image; CenterCrop comes first, so corners are cut
            // on the cropped bitmap.
            val transformations = if (radius == null) {
                arrayOf<Transformation<Bitmap>>(CenterCrop())
            } else {
                arrayOf<Transformation<Bitmap>>(CenterCrop(), CornerRadiusTransformation(radius))
            }
            // The placeholder drawable from posterType, or the playbill default, loads as the
            // thumbnail, and the main image is sized to the container width and the height
            // computed above.
            Glide.with(context as Context)
                .load(imagePath)
                .thumbnail(
                    ImageRequests.with(context)
                        .load(posterType?.placeholder ?: R.drawable.ic_placeholder_playbill)
                        .transform(*transformations)
                )
                .transform(*transformations)
                .apply(RequestOptions().override(container.measuredWidth, measuredHeight))
                .listener(auxiliary as PosterRequestListener)
                .into(imageView)
        } else {
            // The VOD path always applies the fixed rounded-corner transformation, and adds the
            // corner radius only when radius is non-null.
            val transformations = if (radius == null) {
                arrayOf<Transformation<Bitmap>>(RoundedCornersTransformation(25, 2))
            } else {
                arrayOf<Transformation<Bitmap>>(
                    RoundedCornersTransformation(25, 2),
                    CornerRadiusTransformation(radius)
                )
            }
            // Int.MIN_VALUE is Glide's SIZE_ORIGINAL, so the VOD image is loaded at its original
            // size rather than fitted to the container.
            Glide.with(context as Context)
                .load(imagePath)
                .thumbnail(
                    ImageRequests.with(context)
                        .load(posterType?.placeholder ?: R.drawable.ic_placeholder_vod_landscape)
                        .centerCrop()
                        .transform(*transformations)
                )
                .transform(*transformations)
                .apply(RequestOptions().override(Int.MIN_VALUE, Int.MIN_VALUE))
                .listener(auxiliary as PosterRequestListener)
                .into(imageView)
        }
    }

    /**
     * Movies and series use the wallpaper poster type, while other types use the posterType of
     * their ItemType; a null playable falls to the else branch and gives null.
     */
    fun getPosterType(playable: Playable?): PosterType? {
        return if (playable?.getType() == ItemType.MOVIE || playable?.getType() == ItemType.SERIES) {
            playable.getWallpaperPosterType()
        } else {
            playable?.getType()?.posterType
        }
    }

    /**
     * Follows the same type split as getPosterType: movies and series take the largest wallpaper
     * or thumbnail, and everything else takes the largest thumbnail.
     */
    fun getPosterUrl(playable: Playable?): String? {
        return if (playable?.getType() == ItemType.MOVIE || playable?.getType() == ItemType.SERIES) {
            playable.getWallpapersOrThumbnails()?.largestImage
        } else {
            playable?.thumbnails?.largestImage
        }
    }

    /**
     * Returns a lookup from part index to merged qualifiers, where index 0 is the head of the own
     * type and later indexes follow the order collectTypes produced.
     */
    fun buildQualifiersByIndex(): (Int) -> JavaTypeQualifiers {
        val overriddenTypes = auxiliary as Collection<KotlinType>
        val overriddenParts = overriddenTypes.map { collectTypes(it) }
        val ownParts = collectTypes(fromOverride as KotlinType)
        // Only the head type is used when some overridden type differs from this one.
        val onlyHead = isVod && overriddenTypes.any {
            !DefaultTypeChecker.equalTypes(it, fromOverride as KotlinType)
        }
        val size = if (onlyHead) 1 else ownParts.size
        val qualifiers = Array(size) { index ->
            val isHead = index == 0
            val part = ownParts[index]
            // getOrNull drops overridden types that have no part at this index, so shorter
            // overridden types add nothing at deeper indexes.
            val sameIndexTypes = overriddenParts.mapNotNull { it.getOrNull(index)?.type }
            mergeQualifiers(part.type, sameIndexTypes, part.defaultQualifiers, isHead)
        }
        return QualifiersByIndex(qualifiers)
    }

    /**
     * Merges one part's qualifiers: the sets from the overridden parts and the part's own
     * annotation qualifiers go through selectNullability and selectQualifier.
     */
    fun mergeQualifiers(
        type: KotlinType,
        overriddenTypes: Collection<KotlinType>,
        defaultQualifiers: JavaTypeQualifiers?,
        isHead: Boolean
    ): JavaTypeQualifiers {
        val overriddenQualifiers = overriddenTypes.map { qualifiersOf(it) }
        // Sets remove duplicates, so two overridden parts that are both READ_ONLY give the
        // single-element set {READ_ONLY}.
        val mutabilities = overriddenQualifiers.mapNotNull { it.mutability }.toSet()
        val nullabilities = overriddenQualifiers.mapNotNull { it.nullability }.toSet()
        // Nullabilities read from the overridden types without their enhancement.
        val nullabilitiesWithoutEnhancement = overriddenTypes.mapNotNull {
            qualifiersOf(it.getEnhancement() ?: it).nullability
        }.toSet()
        val own = annotationQualifiers(type, isHead, defaultQualifiers)
        // A warning-only own nullability is left out here, but it is kept in
        // ownNullabilityIncludingWarnings.
        val ownNullability = (if (!own.isNullabilityQualifierForWarning) own else null)?.nullability
        val ownNullabilityIncludingWarnings = own.nullability
        val isCovariantHead = isVod && isHead
        // The head of a vararg parameter never takes NULLABLE from this selection; the filter
        // turns that result into null.
        val nullability = selectNullability(nullabilities, ownNullability, isCovariantHead)
            ?.takeUnless { isVarargParameter() && isHead && it == NullabilityQualifier.NULLABLE }
        val mutability = selectQualifier(
            mutabilities,
            MutabilityQualifier.MUTABLE,
            MutabilityQualifier.READ_ONLY,
            own.mutability,
            isCovariantHead
        )
        // True when warning-only annotations or the enhancement of an overridden type change what
        // the nullability inputs would be.
        val differsWithWarnings = ownNullabilityIncludingWarnings != ownNullability ||
            nullabilitiesWithoutEnhancement != nullabilities
        val isNotNullTypeParameter = own.isNotNullTypeParameter ||
            overriddenQualifiers.any { it.isNotNullTypeParameter }
        // When the strict inputs select nothing but the warning-level inputs differ, nullability
        // is selected again from those inputs, and true is passed as the third argument.
        if (nullability == null && differsWithWarnings) {
            return createQualifiers(
                selectNullability(nullabilitiesWithoutEnhancement, ownNullabilityIncludingWarnings, isCovariantHead),
                mutability,
                true,
                isNotNullTypeParameter
            )
        }
        // The third argument is true exactly when no nullability was selected.
        return createQualifiers(nullability, mutability, nullability == null, isNotNullTypeParameter)
    }

    /**
     * Uses the enhancement info wrapper when info is given, otherwise the plain index lookup. It
     * enhances the unwrapped type from index 0.
     */
    fun enhanceType(enhancementInfo: TypeEnhancementInfo?): PartEnhancementResult {
        val indexedQualifiers = buildQualifiersByIndex()
        val withInfo = if (enhancementInfo != null) {
            QualifiersWithEnhancementInfo(enhancementInfo, indexedQualifiers)
        } else {
            null
        }
        // This is computed on the original type, so the result reports it whether or not
        // enhancement changed anything.
        val hasTargetPart = (fromOverride as KotlinType).containsMatching(TypePredicates.ENHANCEMENT_TARGET)
        val type = fromOverride as KotlinType
        val qualifiers: (Int) -> JavaTypeQualifiers = withInfo ?: indexedQualifiers
        val result = enhanceUnwrapped(type.unwrap(), qualifiers, 0)
        val resultType = result.type
        val enhanced = if (result.wasChanged) resultType else null
        // The enhanced type is returned with true only when wasChanged is set; otherwise the
        // original fromOverride comes back with false.
        return if (enhanced != null) {
            PartEnhancementResult(enhanced, true, hasTargetPart)
        } else {
            PartEnhancementResult(fromOverride as KotlinType, false, hasTargetPart)
        }
    }

    /**
     * The first annotation in iteration order that yields a qualifier wins. Empty annotations give
     * null without ever reaching the non-null assertion on the resolver.
     */
    fun extractNullability(annotations: Annotations): NullabilityQualifierWithMigrationStatus? {
        val resolver = cornerRadius as AnnotationQualifierResolver?
        for (annotation in annotations) {
            val qualifier = resolver!!.extractNullability(annotation)
            if (qualifier != null) {
                return qualifier
            }
        }
        return null
    }

    fun qualifiersOf(type: KotlinType): JavaTypeQualifiers {
        // A flexible type is split into its bounds; any other type serves as both bounds.
        val (lower, upper) = if (type.unwrap() is FlexibleType) {
            val flexible = type.asFlexibleType()
            Pair<KotlinType, KotlinType>(flexible.lowerBound, flexible.upperBound)
        } else {
            Pair<KotlinType, KotlinType>(type, type)
        }
        val mapper = ClassMapper
        // A nullable lower bound means NULLABLE, a non-null upper bound means NOT_NULL, and a
        // flexible type with a non-null lower bound and a nullable upper bound gets no
        // nullability.
        val nullability = when {
            lower.isMarkedNullable -> NullabilityQualifier.NULLABLE
            !upper.isMarkedNullable -> NullabilityQualifier.NOT_NULL
            else -> null
        }
        val lowerClass = lower.classDescriptor()
        // Read-only is checked on the lower bound first; only if that fails is the upper bound
        // checked for a mutable class.
        val mutability = if (lowerClass != null && mapper.isReadOnly(lowerClass)) {
            MutabilityQualifier.READ_ONLY
        } else {
            val upperClass = upper.classDescriptor()
            if (upperClass != null && mapper.isMutable(upperClass)) MutabilityQualifier.MUTABLE else null
        }
        return JavaTypeQualifiers(nullability, mutability, type.unwrap() is NotNullTypeParameter)
    }

    fun annotationQualifiers(
        type: KotlinType,
        isHead: Boolean,
        defaultQualifiers: JavaTypeQualifiers?
    ): JavaTypeQualifiers {
        // For the head, the annotations of typeContainer are combined with the type's own
        // annotations; inner parts use only the type's annotations.
        val composedAnnotations = if (isHead) {
            val owner = typeContainer as Annotated?
            if (owner != null) composeAnnotations(owner.annotations, type.annotations) else type.annotations
        } else {
            type.annotations
        }
        val lookup = AnnotationQualifierLookup(composedAnnotations)
        // Head defaults come from the resolver context, keyed by the applicability type held in
        // container; inner parts use the defaults that collectTypes attached.
        val defaults = if (isHead) {
            (context as ResolverContext).defaultTypeQualifiers?.get(container as QualifierApplicabilityType)
        } else {
            defaultQualifiers
        }
        var nullabilityInfo = extractNullability(composedAnnotations)
        // An explicit nullability annotation takes precedence; a default applies only when it
        // carries a nullability, and it keeps that default's warning flag.
        if (nullabilityInfo == null) {
            val defaultNullability = defaults?.nullability
            nullabilityInfo = if (defaults != null && defaultNullability != null) {
                NullabilityQualifierWithMigrationStatus(defaultNullability, defaults.isNullabilityQualifierForWarning)
            } else {
                null
            }
        }
        val nullability = nullabilityInfo?.qualifier
        val readOnly = lookup.invoke(AnnotationNames.READ_ONLY_ANNOTATIONS, MutabilityQualifier.READ_ONLY)
        val mutable = lookup.invoke(AnnotationNames.MUTABLE_ANNOTATIONS, MutabilityQualifier.MUTABLE)
        // Conflicting mutability annotations cancel each other out.
        val mutability = (if (readOnly != null && mutable != null && readOnly != mutable) {
            null
        } else {
            readOnly ?: mutable
        }) as MutabilityQualifier?
        val isNotNullTypeParameter = nullability == NullabilityQualifier.NOT_NULL && type.isTypeParameter()
        val isForWarning = nullabilityInfo != null && nullabilityInfo.isForWarningOnly
        return JavaTypeQualifiers(nullability, mutability, isNotNullTypeParameter, isForWarning)
    }

    /**
     * False when typeContainer is null or is not a value parameter; otherwise true only when the
     * parameter has a vararg element type.
     */
    fun isVarargParameter(): Boolean {
        val owner = typeContainer as Annotated?
        val parameter = owner as? ValueParameterDescriptor
        return (parameter as ValueParameterDescriptorImpl?)?.varargElementType != null
    }

    /**
     * TypeCollector appends the parts of the type to a fresh list, using the resolver context held
     * in context.
     */
    fun collectTypes(type: KotlinType): List<TypeAndDefaultQualifiers> {
        val list = ArrayList<TypeAndDefaultQualifiers>(1)
        TypeCollector(list).collect(type, context as ResolverContext)
        return list
    }
}
