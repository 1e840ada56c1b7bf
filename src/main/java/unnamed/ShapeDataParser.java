/*
 * Parses a shape path from JSON into ShapeData. A closed flag and three point lists, each scaled
 * by the given factor, become a start point plus one cubic segment per edge. Tangent points are
 * stored relative to their vertex and are added to it to get absolute control points.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser {
    public static final ShapeDataParser instance = new ShapeDataParser();
    public static final JsonKeyOptions jsonNames = JsonKeyOptions.of("c", "v", "i", "o");

    @Override
    public final Object parse(JsonValueReader jsonValueReader, float f2) throws ShapeParseException {
        // An enclosing array is optional. It is entered only when peek returns 1, and left after
        // the object only when peek returns 2.
        if (jsonValueReader.peek() == 1) {
            jsonValueReader.beginArray();
        }
        jsonValueReader.beginObject();
        List list = null;
        List list2 = null;
        List list3 = null;
        boolean z2 = false;
        while (jsonValueReader.hasNext()) {
            // selectName indexes into jsonNames: 0 is the closed flag, 1 the vertices, and 2 and 3
            // the two tangent lists. Unknown names are skipped together with their values, and a
            // repeated key overwrites the earlier value.
            int selectName = jsonValueReader.selectName(jsonNames);
            if (selectName == 0) {
                z2 = jsonValueReader.nextBoolean();
            } else if (selectName == 1) {
                list = JsonValueParsers.readPoints(jsonValueReader, f2);
            } else if (selectName != 2) {
                if (selectName != 3) {
                    jsonValueReader.skipName();
                    jsonValueReader.skipValue();
                } else {
                    list3 = JsonValueParsers.readPoints(jsonValueReader, f2);
                }
            } else {
                list2 = JsonValueParsers.readPoints(jsonValueReader, f2);
            }
        }
        jsonValueReader.endObject();
        if (jsonValueReader.peek() == 2) {
            jsonValueReader.endArray();
        }
        // All three point lists are required, even when empty. The closed flag defaults to false.
        if (list == null || list2 == null || list3 == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        // With no vertices, the result is an open shape starting at (0,0) with no segments, even
        // if the flag was true.
        if (list.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.emptyList());
        }
        int size = list.size();
        PointF pointF = (PointF) list.get(0);
        ArrayList arrayList = new ArrayList(size);
        int i2 = 1;
        // Segment i runs from vertex i-1 to vertex i. Its controls are vertex i-1 plus list3[i-1],
        // and vertex i plus list2[i]. For example, vertices (0,0) and (10,0) with list3[0]=(2,0)
        // and list2[1]=(-3,0) give controls (2,0) and (7,0) and end at (10,0). A tangent list
        // shorter than the vertex list throws IndexOutOfBoundsException.
        while (i2 < size) {
            PointF pointF2 = (PointF) list.get(i2);
            int i3 = i2 - 1;
            PointF pointF3 = (PointF) list.get(i3);
            PointF pointF4 = (PointF) list3.get(i3);
            PointF pointF5 = (PointF) list2.get(i2);
            PointF add = MiscUtils.add(pointF3, pointF4);
            PointF add2 = MiscUtils.add(pointF2, pointF5);
            CubicCurveSegment cubicCurveSegment = new CubicCurveSegment(add, add2, pointF2);
            arrayList.add(cubicCurveSegment);
            i2++;
        }
        // A closed shape also gets a segment from the last vertex back to the first
        if (z2) {
            PointF pointF7 = (PointF) list.get(0);
            int size2 = size - 1;
            // Uses the last vertex's list3 entry and the first vertex's list2 entry. A
            // single-vertex shape gets a segment from that vertex back to itself.
            arrayList.add(new CubicCurveSegment(MiscUtils.add((PointF) list.get(size2), (PointF) list3.get(size2)), MiscUtils.add(pointF7, (PointF) list2.get(0)), pointF7));
        }
        // The first vertex is the start point. n vertices give n-1 segments, or n when the shape
        // is closed.
        return new ShapeData(pointF, z2, arrayList);
    }
}
