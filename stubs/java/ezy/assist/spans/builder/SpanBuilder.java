// Stand-in for the unserved ezy.assist library (spans): anything that builds a piece of styled text.
package ezy.assist.spans.builder;

public interface SpanBuilder {
    CharSequence build();
}
