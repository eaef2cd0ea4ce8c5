package core.graphics.shape;

/**
 * The display metrics an external theme shape is measured against (ThemeStyle.ThemeShape); external
 * theme shapes carry no data here.
 */
public class ShapeMetrics {
}
