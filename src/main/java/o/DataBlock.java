/*
 * Splits the interleaved codewords read from a symbol into one array per error-correction block,
 * using the block layout of the given SymbolVersion. getDataBlocks sizes each block from its
 * group's data count plus the shared error-correction count. It then deals the raw stream out
 * round-robin: first the data positions all blocks share, then one further data codeword, then the
 * error-correction codewords.
 */
package o;

final class DataBlock {
   /**
    * Number of data codewords at the front of data; the rest of the array holds that block's
    * error-correction codewords.
    */
   final int dataCount;
   final byte[] data;

   private DataBlock(int dataCount, byte[] data) {
      this.dataCount = dataCount;
      this.data = data;
   }

   static DataBlock[] getDataBlocks(byte[] rawCodewords, SymbolVersion version) {
      SymbolVersion.ErrorCorrectionBlocks ecBlocks = version.errorCorrectionBlocks;
      SymbolVersion.ErrorCorrectionBlock[] ecBlockArray = ecBlocks.blocks;
      int totalBlocks = 0;

      // Counts blocks across all groups so the result array can be sized before it is filled.
      for (SymbolVersion.ErrorCorrectionBlock ecBlock : ecBlockArray) {
         totalBlocks += ecBlock.count;
      }

      DataBlock[] result = new DataBlock[totalBlocks];
      int numResultBlocks = 0;

      for (SymbolVersion.ErrorCorrectionBlock ecBlock : ecBlockArray) {
         for(int i = 0; i < ecBlock.count; ++i) {
            int numDataCodewords = ecBlock.dataCodewords;
            result[numResultBlocks++] = new DataBlock(numDataCodewords, new byte[ecBlocks.errorCorrectionCodewords + numDataCodewords]);
         }
      }

      // Position where the final loop starts placing error-correction codewords, equal to the
      // first block's data count.
      int longerBlocksStartAt = result[0].data.length - ecBlocks.errorCorrectionCodewords;
      int shorterBlocksNumDataCodewords = longerBlocksStartAt - 1;
      int rawCodewordsOffset = 0;

      // Round-robin fill: codeword i goes to block 0, block 1 and so on before i+1 starts; with 3
      // blocks, raw bytes 0, 1, 2 land at index 0 of blocks 0, 1, 2.
      for(int i = 0; i < shorterBlocksNumDataCodewords; ++i) {
         for(int j = 0; j < numResultBlocks; ++j) {
            result[j].data[i] = rawCodewords[rawCodewordsOffset++];
         }
      }

      // For version 24 only the first eight blocks get the extra data codeword
      boolean specialVersion = version.versionNumber == 24;
      // Outside version 24, every block takes one more codeword at index
      // shorterBlocksNumDataCodewords.
      int numLongerBlocks = specialVersion ? 8 : numResultBlocks;

      for(int j = 0; j < numLongerBlocks; ++j) {
         result[j].data[shorterBlocksNumDataCodewords] = rawCodewords[rawCodewordsOffset++];
      }

      int max = result[0].data.length;
      for(int i = longerBlocksStartAt; i < max; ++i) {
         for(int j = 0; j < numResultBlocks; ++j) {
            // For version 24 the order rotates to start at block 8; with 10 blocks, j=0 maps to
            // block 8 and j=2 to block 0. Blocks after the eighth write one slot earlier because
            // they did not take the extra data codeword.
            int blockIndex = specialVersion ? (j + 8) % numResultBlocks : j;
            int codewordIndex = specialVersion && blockIndex > 7 ? i - 1 : i;
            result[blockIndex].data[codewordIndex] = rawCodewords[rawCodewordsOffset++];
         }
      }

      // Every raw byte must be consumed; a stream too short fails earlier with an out-of-bounds
      // read.
      if (rawCodewordsOffset != rawCodewords.length) {
         throw new IllegalArgumentException();
      }

      return result;
   }
}
