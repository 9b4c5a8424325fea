/*
 * Finds the four corners of a dark region around a point in a binary grid. The constructor sets a
 * small starting box, by default 10 units wide at the grid centre. detect grows that box one side
 * at a time until every border line is white, then scans short diagonals inward from each box
 * corner and takes the first black pixel as that corner, and finally shifts the four points by one
 * unit each. Growth that reaches the grid edge, or a corner that cannot be found, ends in
 * DetectionFailedException.
 */
package app;

public final class RectangleDetector {
   private final BitGrid image;
   private final int height;
   private final int width;
   /**
    * Bounds of the starting box; detect treats them as inclusive when it scans border lines.
    */
   private final int leftInit;
   private final int rightInit;
   private final int upInit;
   private final int downInit;

   public RectangleDetector(BitGrid image) throws DetectionFailedException {
      this(image, 10, image.width / 2, image.height / 2);
   }

   public RectangleDetector(BitGrid image, int initSize, int x, int y) throws DetectionFailedException {
      this.image = image;
      this.height = image.height;
      this.width = image.width;
      // Example: a 100 by 80 grid with the defaults gives halfSize 5, x 50 and y 40, so the box
      // spans columns 45 to 55 and rows 35 to 45.
      int halfSize = initSize / 2;
      this.leftInit = x - halfSize;
      this.rightInit = x + halfSize;
      this.upInit = y - halfSize;
      this.downInit = y + halfSize;
      // Rejects a starting box that does not fit inside the grid.
      if (this.upInit < 0 || this.leftInit < 0 || this.downInit >= this.height || this.rightInit >= this.width) {
         throw DetectionFailedException.getInstance();
      }
   }

   public final GridPoint[] detect() throws DetectionFailedException {
      int left = this.leftInit;
      int right = this.rightInit;
      int up = this.upInit;
      int down = this.downInit;
      boolean sizeExceeded = false;
      // Starts as true so the outer loop runs at least once.
      boolean blackPointFoundOnBorder = true;
      boolean blackPointFoundAtAll = false;
      boolean blackPointFoundOnRight = false;
      boolean blackPointFoundOnBottom = false;
      boolean blackPointFoundOnLeft = false;
      boolean blackPointFoundOnTop = false;

      // grow the rectangle outwards until no border line holds a black point
      while (blackPointFoundOnBorder) {
         blackPointFoundOnBorder = false;

         boolean rightBorderNotWhite = true;
         // Until this side has seen black, its border moves outward even across white columns;
         // after that it moves only while the column is black and stops at the first white one.
         // The per-side flags carry over between outer passes, so in later passes a side moves
         // only while its border is black.
         while ((rightBorderNotWhite || !blackPointFoundOnRight) && right < this.width) {
            rightBorderNotWhite = this.containsBlackPoint(up, down, right, false);
            if (rightBorderNotWhite) {
               ++right;
               blackPointFoundOnRight = true;
               blackPointFoundOnBorder = true;
            } else if (!blackPointFoundOnRight) {
               ++right;
            }
         }

         // Reaching the grid edge means the region is not enclosed, and detection fails below.
         if (right >= this.width) {
            sizeExceeded = true;
            break;
         }

         boolean bottomBorderNotWhite = true;
         while ((bottomBorderNotWhite || !blackPointFoundOnBottom) && down < this.height) {
            bottomBorderNotWhite = this.containsBlackPoint(left, right, down, true);
            if (bottomBorderNotWhite) {
               ++down;
               blackPointFoundOnBottom = true;
               blackPointFoundOnBorder = true;
            } else if (!blackPointFoundOnBottom) {
               ++down;
            }
         }

         if (down >= this.height) {
            sizeExceeded = true;
            break;
         }

         boolean leftBorderNotWhite = true;
         while ((leftBorderNotWhite || !blackPointFoundOnLeft) && left >= 0) {
            leftBorderNotWhite = this.containsBlackPoint(up, down, left, false);
            if (leftBorderNotWhite) {
               --left;
               blackPointFoundOnLeft = true;
               blackPointFoundOnBorder = true;
            } else if (!blackPointFoundOnLeft) {
               --left;
            }
         }

         if (left < 0) {
            sizeExceeded = true;
            break;
         }

         boolean topBorderNotWhite = true;
         while ((topBorderNotWhite || !blackPointFoundOnTop) && up >= 0) {
            topBorderNotWhite = this.containsBlackPoint(left, right, up, true);
            if (topBorderNotWhite) {
               --up;
               blackPointFoundOnTop = true;
               blackPointFoundOnBorder = true;
            } else if (!blackPointFoundOnTop) {
               --up;
            }
         }

         if (up < 0) {
            sizeExceeded = true;
            break;
         }

         if (blackPointFoundOnBorder) {
            blackPointFoundAtAll = true;
         }
      }

      if (sizeExceeded || !blackPointFoundAtAll) {
         throw DetectionFailedException.getInstance();
      } else {
         // maxSize limits the diagonal length in every corner search to the final box width.
         int maxSize = right - left;
         GridPoint bottomRight = null;
         GridPoint bottomLeft = null;

         for (int i = 1; i < maxSize; ++i) {
            // Each diagonal cuts across the corner at distance i, so the black pixel nearest the
            // corner along such lines is found first. For example, with left 10 and down 20, i = 3
            // scans from (10,17) toward (13,20).
            bottomLeft = this.findBlackPointOnSegment(left, down - i, left + i, down);
            if (bottomLeft != null) {
               break;
            }
         }

         if (bottomLeft == null) {
            throw DetectionFailedException.getInstance();
         } else {
            GridPoint topLeft = null;

            for (int i = 1; i < maxSize; ++i) {
               topLeft = this.findBlackPointOnSegment(left, up + i, left + i, up);
               if (topLeft != null) {
                  break;
               }
            }

            if (topLeft == null) {
               throw DetectionFailedException.getInstance();
            } else {
               GridPoint topRight = null;

               for (int i = 1; i < maxSize; ++i) {
                  topRight = this.findBlackPointOnSegment(right, up + i, right - i, up);
                  if (topRight != null) {
                     break;
                  }
               }

               if (topRight == null) {
                  throw DetectionFailedException.getInstance();
               } else {
                  for (int i = 1; i < maxSize; ++i) {
                     bottomRight = this.findBlackPointOnSegment(right, down - i, right - i, down);
                     if (bottomRight != null) {
                        break;
                     }
                  }

                  if (bottomRight == null) {
                     throw DetectionFailedException.getInstance();
                  } else {
                     // Arguments are passed as bottomRight, bottomLeft, topRight, topLeft, which
                     // matches the parameter order of centerEdges.
                     return this.centerEdges(bottomRight, bottomLeft, topRight, topLeft);
                  }
               }
            }
         }
      }
   }

   /**
    * Tests round(length) points from the start toward the end, rounding each coordinate half away
    * from zero; the end point itself is never tested. For (10,17) to (13,20), a length of 4.24
    * gives 4 steps of 0.75, testing (10,17), (11,18), (12,19) and (12,19).
    */
   private GridPoint findBlackPointOnSegment(float startX, float startY, float endX, float endY) {
      float deltaX = startX - endX;
      float deltaY = startY - endY;
      float distance = (float)Math.sqrt(deltaX * deltaX + deltaY * deltaY);
      int steps = (int)(distance + (distance < 0.0F ? -0.5F : 0.5F));
      float stepCount = (float)steps;
      float stepX = (endX - startX) / stepCount;
      float stepY = (endY - startY) / stepCount;

      for (int i = 0; i < steps; ++i) {
         float index = (float)i;
         float pointX = index * stepX + startX;
         int x = (int)(pointX + (pointX < 0.0F ? -0.5F : 0.5F));
         float pointY = index * stepY + startY;
         int y = (int)(pointY + (pointY < 0.0F ? -0.5F : 0.5F));
         if (this.image.get(x, y)) {
            return new GridPoint(x, y);
         }
      }

      return null;
   }

   // pulls each corner one unit towards the inside of the rectangle
   private GridPoint[] centerEdges(GridPoint bottomRight, GridPoint bottomLeft, GridPoint topRight, GridPoint topLeft) {
      float bottomRightX = bottomRight.x;
      float bottomRightY = bottomRight.y;
      float bottomLeftX = bottomLeft.x;
      float bottomLeftY = bottomLeft.y;
      float topRightX = topRight.x;
      float topRightY = topRight.y;
      float topLeftX = topLeft.x;
      float topLeftY = topLeft.y;
      // When the bottom-right x is below half the grid width, each point instead gets the inward
      // offset of the next corner clockwise; for example, topLeft moves by (-1, +1), the offset
      // used for topRight otherwise. Either way the result lists the adjusted topLeft, bottomLeft,
      // topRight and bottomRight in that order.
      if (bottomRightX < (float)this.width / 2.0F) {
         return new GridPoint[]{new GridPoint(topLeftX - 1.0F, topLeftY + 1.0F), new GridPoint(bottomLeftX + 1.0F, bottomLeftY + 1.0F), new GridPoint(topRightX - 1.0F, topRightY - 1.0F), new GridPoint(bottomRightX + 1.0F, bottomRightY - 1.0F)};
      } else {
         return new GridPoint[]{new GridPoint(topLeftX + 1.0F, topLeftY + 1.0F), new GridPoint(bottomLeftX + 1.0F, bottomLeftY - 1.0F), new GridPoint(topRightX - 1.0F, topRightY + 1.0F), new GridPoint(bottomRightX - 1.0F, bottomRightY - 1.0F)};
      }
   }

   /**
    * Scans from..to inclusive along row fixed when horizontal, otherwise along column fixed, and
    * returns at the first black pixel; an empty range (from > to) returns false.
    */
   private boolean containsBlackPoint(int from, int to, int fixed, boolean horizontal) {
      if (horizontal) {
         for(; from <= to; ++from) {
            if (this.image.get(from, fixed)) {
               return true;
            }
         }
      } else {
         for(; from <= to; ++from) {
            if (this.image.get(fixed, from)) {
               return true;
            }
         }
      }

      return false;
   }
}
