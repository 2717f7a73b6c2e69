/*
 * Groups a list of child contents under one optional transform and forwards drawing, bounds, path
 * building and key-path lookup to those children. The first constructor builds the children from a
 * shape group's item models; both constructors then hand every PathModifier child an iterator over
 * the list. Children are walked from last to first when drawing, measuring and building paths. The
 * matrix field is scratch state shared by draw, getBounds and getPath, and each of them overwrites
 * it on entry.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class ContentGroup implements DrawingContent, PathContent, DrawingBoundsSource, KeyPathElement2 {
  public final LayerRenderer.LayerOptions layerOptions;
  public final RectF contentBounds;
  public final String name;
  public final DrawableCallback lottieDrawable;
  public final List<Content> contents;
  public AnimatableTransform transform;
  public final boolean hidden;

  public final LayerRenderer renderer;
  /**
   * Holds the parent matrix pre-multiplied by this group's transform during draw and getBounds,
   * and only the group transform during getPath.
   */
  public final Matrix matrix;
  public final Path path;
  public final RectF tempBounds;
  /**
   * Filled on the first call to getPathContents and reused on later calls.
   */
  public ArrayList<PathContent> pathContents;

  /**
   * Builds the children from the group's items and takes the first TransformModel among those
   * items as the group transform.
   */
  public ContentGroup(DrawableCallback lottieDrawable, BaseLayer layer, ShapeGroupData shapeGroup,
      ContentFactory contentFactory) {
    this(lottieDrawable,
        layer,
        shapeGroup.name,
        shapeGroup.hidden,
        createContents(lottieDrawable, contentFactory, layer, shapeGroup.items),
        findTransformModel(shapeGroup.items));
  }

  public ContentGroup(DrawableCallback lottieDrawable,
      BaseLayer layer,
      String name,
      boolean hidden,
      List<Content> contents,
      TransformModel transformModel) {
    this.layerOptions = new LayerRenderer.LayerOptions();
    this.contentBounds = new RectF();
    this.renderer = new LayerRenderer();
    this.matrix = new Matrix();
    this.path = new Path();
    this.tempBounds = new RectF();
    this.name = name;
    this.lottieDrawable = lottieDrawable;
    this.hidden = hidden;
    this.contents = contents;
    // Without a transform model, the parent matrix passes through unchanged and draw treats
    // opacity as 100 percent.
    if (transformModel != null) {
      transform = new AnimatableTransform(transformModel);
      transform.addAnimationsToLayer(layer);
      transform.setOwner(this);
    }

    // Scanning backwards and then reading the collected list backwards means attachIterator is
    // called in the children's original order, each time with an iterator placed at the end of
    // contents.
    List<PathModifier> pathModifiersToProcess = new ArrayList<>();
    for (int i = contents.size() - 1; i >= 0; i--) {
      Content content = (Content) contents.get(i);
      if (content instanceof PathModifier) {
        pathModifiersToProcess.add((PathModifier) content);
      }
    }
    for (int i = pathModifiersToProcess.size() - 1; i >= 0; i--) {
      ((PathModifier) pathModifiersToProcess.get(i))
          .attachIterator(contents.listIterator(contents.size()));
    }
  }

  private static List<Content> createContents(DrawableCallback lottieDrawable,
      ContentFactory modelTest,
      BaseLayer layer, List<ContentModel> contentModels) {
    // A model whose toContent returns null is dropped, so the list can be shorter than the models.
    final int modelCount = contentModels.size();
    List<Content> contents = new ArrayList<>(modelCount);
    for (int i = 0; i < modelCount; i++) {
      Content content = contentModels.get(i)
          .toContent(lottieDrawable, modelTest, layer);
      if (content != null) {
        contents.add(content);
      }
    }
    return contents;
  }

  /**
   * Returns the first TransformModel found, or null when there is none.
   */
  private static TransformModel findTransformModel(List<ContentModel> contentModels) {
    for (int i = 0; i < contentModels.size(); i++) {
      ContentModel contentModel = contentModels.get(i);
      if (contentModel instanceof TransformModel) {
        return (TransformModel) contentModel;
      }
    }
    return null;
  }

  @Override
  public final void resolveKeyPath(
      KeyPath keyPath,
      int depth,
      ArrayList accumulator,
      KeyPath currentPartialKeyPath) {
    // The root "__container" group takes no part of the key path itself.
    if (!keyPath.matches(depth, name) && !"__container".equals(name)) {
      return;
    }
    // The container group neither adds its name to the partial path nor reports a match; it only
    // passes the search on to its children.
    if (!"__container".equals(name)) {
      currentPartialKeyPath = currentPartialKeyPath.addKey(name);

      if (keyPath.fullyResolvesKey(depth, name)) {
        accumulator.add(currentPartialKeyPath.resolve(this));
      }
    }

    // Children are searched at a depth advanced by the key path's own increment for this name.
    if (keyPath.continuesWith(depth, name)) {
      int newDepth = depth + keyPath.getIncrement(depth, name);
      for (int i = 0; i < contents.size(); i++) {
        Content content = contents.get(i);
        if (content instanceof KeyPathElement2) {
          ((KeyPathElement2) content)
              .resolveKeyPath(keyPath, newDepth, accumulator, currentPartialKeyPath);
        }
      }
    }
  }

  /**
   * Walks the children from last to first. For contents [A, B, C], C gets the outer list and [A,
   * B]; B gets outer plus C and [A]; A gets outer plus C and B, and an empty list.
   */
  @Override
  public final void setContents(List contentsBefore, List contentsAfter) {
    List<Content> myContentsBefore = new ArrayList<>(contentsBefore.size() + contents.size());
    myContentsBefore.addAll(contentsBefore);
    for (int i = contents.size() - 1; i >= 0; i--) {
      Content content = contents.get(i);
      content.setContents(myContentsBefore, contents.subList(0, i));
      myContentsBefore.add(content);
    }
  }

  /**
   * Only the transform takes value callbacks here; without a transform the call does nothing.
   */
  @Override
  public final void setValueCallback(ValueHolder2 callback, Object value) {
    if (transform != null) {
      transform.setValueCallback(callback, value);
    }
  }

  /**
   * Bounds are unioned into outBounds rather than replacing it, so a caller that wants only this
   * group's bounds must clear outBounds first, as draw does.
   */
  @Override
  public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    matrix.set(parentMatrix);
    if (transform != null) {
      matrix.preConcat(transform.getMatrix());
    }

    tempBounds.set(0,0,0,0);

    for (int i = contents.size() - 1; i >= 0; i--) {
      Content content = contents.get(i);
      if (content instanceof DrawingContent) {
        ((DrawingContent) content).getBounds(tempBounds, matrix, applyParents);
        outBounds.union(tempBounds);
      }
    }
  }

  public final List<PathContent> getPathContents() {
    if (pathContents == null) {
      pathContents = new ArrayList<>();
      for (int i = 0; i < contents.size(); i++) {
        Content content = contents.get(i);
        if (content instanceof PathContent) {
          pathContents.add((PathContent) content);
        }
      }
    }
    return pathContents;
  }

  @Override
  public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, PaintOverride paintOverride) {
    if (hidden) {
      return;
    }
    matrix.set(parentMatrix);
    if (transform != null) {
      matrix.preConcat(transform.getMatrix());
      KeyframeAnimation opacity = transform.opacity;
      // Opacity is a percentage; with parentAlpha 200 and opacity 50, the result is about 100,
      // since the division and multiplication by 255 cancel and the cast truncates.
      int alpha = opacity == null ? 100 : ((Integer) opacity.getValue()).intValue();
      parentAlpha = (int) (parentAlpha * (alpha / 100f) / 255f * 255);
    }

    // Several children under a shared alpha are drawn into an offscreen layer.
    boolean isLayer = lottieDrawable.enableAlphaLayer
        && hasMultipleDrawableContents()
        && parentAlpha != 255
        || (paintOverride != null
        && lottieDrawable.enableOverrideAlphaLayer
        && hasMultipleDrawableContents());

    // In layer mode the children draw at full alpha and the layer applies parentAlpha once, so
    // overlapping children do not show through one another.
    int alpha = isLayer ? 255 : parentAlpha;
    if (isLayer) {
      contentBounds.set(0,0,0,0);
      getBounds(contentBounds, parentMatrix, true);
      layerOptions.alpha = parentAlpha;
      // The override is applied to the layer and then cleared, so the children do not apply it a
      // second time.
      if (paintOverride != null) {
        paintOverride.apply(layerOptions);
        paintOverride = null;
      } else {
        layerOptions.paint = null;
      }
      canvas = renderer.saveLayer(canvas, contentBounds, layerOptions);
    } else if(paintOverride != null){
       // The override is copied so that setting its alpha does not change the caller's object.
       PaintOverride paintCopy = new PaintOverride(paintOverride);
       paintCopy.setAlpha(alpha);
       paintOverride = paintCopy;
    }

    // Drawing from last to first leaves the first child on top.
    for (int i = contents.size() - 1; i >= 0; i--) {
      Object content = contents.get(i);
      if (content instanceof DrawingContent) {
        ((DrawingContent) content).draw(canvas, matrix, alpha, paintOverride);
      }
    }

    // Ends the layer opened by saveLayer above; the two calls always come in pairs.
    if (isLayer) {
      renderer.restoreLayer();
    }
  }

  @Override
  public final void invalidate() {
    lottieDrawable.invalidateSelf();
  }

  @Override
  public final String getName() {
    throw null;
  }

  @Override
  public final Path getPath() {
    // Only this group's own transform is applied, not any parent matrix; a hidden group returns
    // the emptied path.
    matrix.reset();
    if (transform != null) {
      matrix.set(transform.getMatrix());
    }
    path.reset();
    if (hidden) {
      return this.path;
    }

    for (int i = contents.size() - 1; i >= 0; i--) {
      Content content = contents.get(i);
      if (content instanceof PathContent) {
        path.addPath(((PathContent) content).getPath(), matrix);
      }
    }
    return path;
  }

  /**
   * Stops counting as soon as a second drawing child is found.
   */
  public final boolean hasMultipleDrawableContents() {
    int count = 0;
    for (int i = 0; i < contents.size(); i++) {
      if (contents.get(i) instanceof DrawingContent) {
        count++;
        if (count >= 2) {
          return true;
        }
      }
    }
    return false;
  }

}
