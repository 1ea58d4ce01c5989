// Stand-in written for this project for the runtime's per-call context; not the maker's code.
package aws.smithy.kotlin.runtime.client

class ExecutionContext
