/*
 * A regex node that repeats body between min and max times, in greedy, reluctant (kind 1) or
 * possessive (kind 2) style. Per-loop state lives in matchResult.counters[groupIndex]. The low 30
 * bits hold the iteration count, the next 30 bits hold the index where the current iteration
 * started, bit 61 marks a possessive state already known to fail, and a negative value means the
 * loop is not active. The constructor points the body's terminator back at this node, so finishing
 * one body match re-enters match for the next iteration.
 */
package o;

public final class LoopNode extends MatchNode {
    MatchNode body;
    final int kind;
    final int min;
    final int max;
    private final int groupIndex;

    public LoopNode(MatchNode body, MatchNode terminator, int min, int max, int kind, int groupIndex) {
        this.body = body;
        this.min = min;
        this.max = max;
        this.kind = kind;
        this.groupIndex = groupIndex;
        terminator.next = this;
    }

    @Override
    public void calculateMinLength() {
        // minLength is zeroed before recursing because the body leads back to this node, and the
        // recursive call must stop here. For example, body minLength 2, min 3 and next minLength 1
        // give 2 * 3 + 1 = 7.
        if (minLength < 0) {
            minLength = 0;
            body.calculateMinLength();
            next.calculateMinLength();
            minLength = body.minLength * min + next.minLength;
        }
    }

    @Override
    public boolean isEquivalentTo(MatchNode other) {
        if (!(other instanceof LoopNode)) {
            return false;
        }
        LoopNode o = (LoopNode) other;
        if (kind != o.kind) {
            return false;
        }
        if (min != o.min) {
            return false;
        }
        if (max != o.max) {
            return false;
        }
        if (groupIndex != o.groupIndex) {
            return false;
        }
        // Loops compare equal only when all four settings match and their bodies are equivalent.
        // next is not compared.
        return body.isEquivalentTo(o.body);
    }

    @Override
    public boolean match(PatternMatchResult matchResult, CharSequence input, int index) {
        // The entry value is kept so that only the outermost call, which saw a negative counter,
        // resets the state to -1 on exit.
        long lastCounter0 = matchResult.counters[groupIndex];
        if (matchResult.counters[groupIndex] < 0) {
            // this is a first loop iteration
            matchResult.counters[groupIndex] = 0;
        }

        long counterMemento = matchResult.counters[groupIndex];
        // For example, a counter of 3 | (7L << 30) unpacks to count 3 and start index 7. Both
        // values must stay below 2^30 to round-trip.
        int count = (int)(counterMemento & 0x3FFFFFFF);
        int len = matchResult.length - index;
        // sameIndex means the previous iteration consumed nothing. Refusing another iteration then
        // prevents endless looping on an empty body match.
        boolean sameIndex = (int) (0x3FFFFFFF & (counterMemento >>> 30)) == index
                && count > 0;

        boolean result;
        if (count < min) {
            //the minimal iteration count for this loop
            //has not been reached. Try next iteration.
            if (sameIndex || len < body.minLength + next.minLength) {
                // This fails early when the remaining input cannot hold both the missing
                // iterations' minimum and what follows the loop.
                result = false;
            } else {
                //в counter пакуем счетчик и позицию
                matchResult.counters[groupIndex] = (count + 1)
                        | ((long) index << 30);
                result = body.match(matchResult, input, index);
            }
        } else {
            // Greedy and possessive loops both try one more iteration first. Only reluctant loops
            // skip this and try the rest of the pattern first.
            final boolean reluctant = kind == 1;
            if (!reluctant) {
                //пробуем интерировать цикл дальше
                if (!sameIndex
                        && count < max
                        && len >= body.minLength) {
                    //пакуем счетчик итераций и позицию
                    matchResult.counters[groupIndex] = (count + 1)
                            | ((long) index << 30);
                    if (body.match(matchResult, input, index)) {
                        if (lastCounter0 < 0) {
                            matchResult.counters[groupIndex] = -1;
                        }
                        return true;
                    }
                }
            }
            if (kind != 2) {//если не possesive
                matchResult.counters[groupIndex] = -1;
                //Выйдем из цикла
                result = next.match(matchResult, input, index);
                if (reluctant && !result && !sameIndex && len >= body.minLength) {
                    //может все же цикл продолжить?
                    matchResult.counters[groupIndex] = (count + 1)
                            | ((long) index << 30);
                    // A reluctant loop takes one more iteration only after the continuation
                    // failed, and only if input remains.
                    result = body.match(matchResult, input, index);
                }
            } else {//просто fail possesive-циклу
                if ((matchResult.counters[groupIndex] & (1L << 61)) != 0) {
                    //цикл было обречен на провал
                    //по фиксированному indx и количеству итераций
                    result = false;
                } else {
                    matchResult.counters[groupIndex] = -1;
                    if (next.match(matchResult, input, index)) {
                        result = true;
                    } else {
                        //выбор бесполезный. Пометим,
                        //чтоб впредь мы сразу выходили
                        matchResult.counters[groupIndex] = (1L << 61) | counterMemento;
                        result = false;
                    }
                }
            }
        }
        if (lastCounter0 < 0) {//если это верхний цикл
            matchResult.counters[groupIndex] = -1;
        }
        return result;
    }
}
