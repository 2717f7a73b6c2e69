#!/usr/bin/env python3
"""Links the app's resources with those of the AARs through Debian's aapt (API 29 framework).

Writes target/resources.ap_ (for Robolectric), the app's R.java, and an R class for each AAR
package and for each of the code's own R packages, all valued from the one final table.
Usage: resources.py APP_DIR AAR_RES_DIR
"""
import os, re, shutil, subprocess, sys

app_dir, aar_root = sys.argv[1], sys.argv[2]
project = os.path.dirname(app_dir)
target = os.path.join(app_dir, 'target')
fixed = os.path.join(target, 'aar-res-fixed')
gen = os.path.join(target, 'generated-sources', 'r')
framework = '/usr/share/android-framework-res/framework-res.apk'
manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
app_res = os.path.join(project, 'src', 'main', 'res')
assets = os.path.join(project, 'src', 'main', 'assets')
app_package = re.search(r'package="([\w.]+)"', open(manifest).read()).group(1)

# aapt1 knows neither API 30+ qualifiers nor the newer attributes and tags that AARs use.
SKIP_DIR = re.compile(r'-v(3\d|[4-9]\d)\b')
ids = set()
macros = {}


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)

    def styleable(m):
        return re.sub(r'<attr\b[^>]*\bname="android:[^"]+"[^>]*>',
                      lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)), m.group(0))
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    return text


def fix_common(text):
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    return re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)


def collect_ids(text):
    ids.update(re.findall(r'@\+id/([\w.]+)', text))
    ids.update(re.findall(r'@id/([\w.]+)', text))


aars = sorted(d for d in os.listdir(aar_root) if os.path.isdir(os.path.join(aar_root, d, 'res')))
for d in aars:
    p = os.path.join(aar_root, d, 'res', 'values', 'values.xml')
    if os.path.exists(p):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()))

shutil.rmtree(fixed, ignore_errors=True)
res_dirs = []
for d in aars:
    src = os.path.join(aar_root, d, 'res')
    dst = os.path.join(fixed, d)
    for sub in os.listdir(src):
        if SKIP_DIR.search(sub):
            continue
        os.makedirs(os.path.join(dst, sub), exist_ok=True)
        for f in os.listdir(os.path.join(src, sub)):
            s, t = os.path.join(src, sub, f), os.path.join(dst, sub, f)
            if f.endswith('.xml'):
                text = open(s, encoding='utf-8').read()
                collect_ids(text)
                if sub.startswith('values'):
                    text = rewrite_values(text)
                open(t, 'w', encoding='utf-8').write(fix_common(text))
            else:
                shutil.copyfile(s, t)
    if os.path.isdir(dst):
        res_dirs.append(dst)

# The app's own files: ids are declared in one extra values file, as some are used before they are
# declared.
for d, _, fs in os.walk(app_res):
    for f in fs:
        if f.endswith('.xml'):
            collect_ids(open(os.path.join(d, f), encoding='utf-8').read())
extra = os.path.join(target, 'extra-res')
shutil.rmtree(extra, ignore_errors=True)
os.makedirs(os.path.join(extra, 'values'))
with open(os.path.join(extra, 'values', 'ids.xml'), 'w') as out:
    out.write('<resources>\n' + ''.join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
       '-I', framework, '-J', gen, '--output-text-symbols', target, '-F', os.path.join(target, 'resources.ap_')]
if os.path.isdir(app_res):
    cmd += ['-S', app_res]
for r in res_dirs:
    cmd += ['-S', r]
cmd += ['-S', extra]
if os.path.isdir(assets):
    cmd += ['-A', assets]
for d in sorted(os.listdir(aar_root)):
    if os.path.isdir(os.path.join(aar_root, d, 'assets')):
        cmd += ['-A', os.path.join(aar_root, d, 'assets')]
if subprocess.run(cmd).returncode:
    sys.exit('aapt failed')

# The app's R nested classes are opened so that each other package's R can extend them: a field
# read through the subclass (in source, or at run time by an AAR's compiled code) finds it there.
r_path = os.path.join(gen, *app_package.split('.'), 'R.java')
r_text = open(r_path).read().replace('public static final class', 'public static class')
# Fields that an AAR's compiled code reads but that the rewrites above dropped (android:lStar and
# other attributes newer than aapt's framework): a styleable index points at the library's own
# attribute of the same name where there is one, anything else gets 0.
final = {}
for line in open(os.path.join(target, 'R.txt')):
    parts = line.split(None, 3)
    final[(parts[1], parts[2])] = parts[3].strip()
missing = {}
for d in aars:
    rtxt = os.path.join(aar_root, d, 'R.txt')
    if not os.path.exists(rtxt):
        continue
    for line in open(rtxt):
        parts = line.split(None, 3)
        if len(parts) < 4 or (parts[1], parts[2]) in final or parts[0] != 'int':
            continue
        kind, name = parts[1], parts[2]
        alias = name.replace('_android_', '_', 1)
        value = final[(kind, alias)] if kind == 'styleable' and (kind, alias) in final else '0'
        missing.setdefault(kind, {})[name] = value
for kind, fields in missing.items():
    decl = ''.join('        public static final int %s = %s;\n' % f for f in sorted(fields.items()))
    r_text = r_text.replace('public static class %s {\n' % kind, 'public static class %s {\n%s' % (kind, decl), 1)
open(r_path, 'w').write(r_text)
kinds = re.findall(r'public static class (\w+) \{', r_text)

packages = set()
for d in aars:
    m = os.path.join(aar_root, d, 'AndroidManifest.xml')
    if os.path.exists(m):
        p = re.search(r'package="([\w.]+)"', open(m, encoding='utf-8').read())
        if p:
            packages.add(p.group(1))
# The code's own R packages are the app's one table under other names.
r_import = re.compile(r'^import\s+([\w.]+)\.R\b', re.M)
r_qualified = re.compile(r'\b((?:[a-z_][\w]*\.)+)R\.(?:' + '|'.join(kinds) + r')\b')
for d, _, fs in os.walk(os.path.join(project, 'src', 'main', 'java')):
    for f in fs:
        if f.endswith(('.kt', '.java')):
            text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
            packages.update(r_import.findall(text))
            packages.update(p.rstrip('.') for p in r_qualified.findall(text))
packages.discard(app_package)
# android.R is the framework's own table, never one of the code's packages.
packages.discard("android")
for p in sorted(packages):
    path = os.path.join(gen, *p.split('.'))
    os.makedirs(path, exist_ok=True)
    body = ''.join('  public static final class %s extends %s.R.%s {}\n' % (k, app_package, k) for k in kinds)
    open(os.path.join(path, 'R.java'), 'w').write('package %s;\n\npublic final class R {\n%s}\n' % (p, body))
